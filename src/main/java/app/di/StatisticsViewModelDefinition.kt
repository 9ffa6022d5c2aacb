/*
 * Koin definition that builds StatisticsViewModel from three explicitly typed scope lookups: the
 * picture details repository, the CounterStore passed as usageCounter and the PreferenceStore
 * passed as myPreferences.
 */
package app.di

import app.picture.repo.PictureDetailsRepository
import app.storage.CounterStore
import app.storage.PreferenceStore
import app.ui.statistics.StatisticsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val StatisticsViewModelDefinition: (Scope, ParametersHolder) -> StatisticsViewModel = { scope, params ->
    StatisticsViewModel(
        pictureDetailsRepository = scope.get<PictureDetailsRepository>(),
        usageCounter = scope.get<CounterStore>(),
        myPreferences = scope.get<PreferenceStore>(),
    )
}
