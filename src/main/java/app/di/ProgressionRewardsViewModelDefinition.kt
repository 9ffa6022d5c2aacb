/*
 * Assembles a ProgressionRewardsViewModel from the application, the picture details repository,
 * the ColorCountTracker passed as inventory and the CounterStore passed as usage counter. Every
 * value is fetched before the constructor runs, so a missing binding fails creation outright.
 */
package app.di

import app.core.ColorCountTracker
import app.picture.repo.PictureDetailsRepository
import app.storage.CounterStore
import app.progression.ProgressionRewardsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidApplication

object ProgressionRewardsViewModelDefinition : (Scope, ParametersHolder) -> ProgressionRewardsViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ProgressionRewardsViewModel {
        // androidApplication() throws unless Koin was started with an Application context.
        val application = scope.androidApplication()
        // Unqualified lookups get each type's default binding; a binding of another type throws at
        // the cast.
        val pictureDetailsRepository = scope.get<PictureDetailsRepository>()
        val inventory = scope.get<ColorCountTracker>()
        val usageCounter = scope.get<CounterStore>()
        // Argument order follows the ProgressionRewardsViewModel constructor.
        return ProgressionRewardsViewModel(application, pictureDetailsRepository, inventory, usageCounter)
    }
}
