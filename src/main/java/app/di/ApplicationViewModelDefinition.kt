package app.di

import app.ui.game.GameViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * All eight arguments come from the scope by type, so a missing definition makes resolution throw.
 */
val ApplicationViewModelDefinition: (Scope, ParametersHolder) -> GameViewModel =
    { c, _ ->
        GameViewModel(
            application = c.get(),
            pictureDetailsRepository = c.get(),
            gson = c.get(),
            consumablesRepository = c.get(),
            counterStore = c.get(),
            mapStore = c.get(),
            taskQueue = c.get(),
            preferencesStore = c.get()
        )
    }
