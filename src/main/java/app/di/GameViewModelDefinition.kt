/*
 * Koin definition that builds GameViewModel; each of its eight named arguments is resolved from
 * the scope by the type of that constructor parameter, and the parameters are ignored.
 */
package app.di

import app.ui.game.GameViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val GameViewModelDefinition: (Scope, ParametersHolder) -> GameViewModel =
    { c, _ ->
        GameViewModel(
            application = c.get(),
            pictureDetailsRepository = c.get(),
            gson = c.get(),
            consumablesRepository = c.get(),
            usageCounter = c.get(),
            statusEffect = c.get(),
            taskScheduler = c.get(),
            gameFeatures = c.get()
        )
    }
