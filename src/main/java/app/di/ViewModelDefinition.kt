package app.di

import app.picture.repo.PictureDetailsRepository
import app.storage.CounterStore
import app.storage.PreferenceStore
import app.ui.statistics.StatisticsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * All three dependencies are resolved when the view model is created; a missing definition fails
 * creation.
 */
val ViewModelDefinition: (Scope, ParametersHolder) -> StatisticsViewModel = { scope, params ->
    StatisticsViewModel(
        dataProvider = scope.get<PictureDetailsRepository>(),
        counterStore = scope.get<CounterStore>(),
        preferenceStore = scope.get<PreferenceStore>(),
    )
}
