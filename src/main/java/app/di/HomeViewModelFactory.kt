package app.di

import app.core.ColorCountTracker
import app.picture.repo.PictureDetailsRepository
import app.storage.CounterStore
import app.progression.ProgressionRewardsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidApplication

object HomeViewModelFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        `$this$viewModel`: Scope,
        it: ParametersHolder
    ): Any {
        val application = `$this$viewModel`.androidApplication()
        // Unqualified lookups get each type's default binding; a binding of another type throws at
        // the cast.
        val pictureDetailsRepository = `$this$viewModel`.get<Any>(PictureDetailsRepository::class, null, null) as PictureDetailsRepository
        val eventTracker = `$this$viewModel`.get<Any>(ColorCountTracker::class, null, null) as ColorCountTracker
        val usageCounter = `$this$viewModel`.get<Any>(CounterStore::class, null, null) as CounterStore
        // Argument order follows the ProgressionRewardsViewModel constructor.
        return ProgressionRewardsViewModel(application, pictureDetailsRepository, eventTracker, usageCounter)
    }
}
