package app.di

import app.core.ColorCountTracker
import app.picture.repo.PictureDetailsRepository
import app.storage.CounterStore
import app.progression.ProgressionRewardsViewModel

object HomeViewModelFactory : (r.c.c.n.a_2, r.c.c.k.a_2) -> Any {
    override fun invoke(
        `$this$viewModel`: r.c.c.n.a_2,
        it: r.c.c.k.a_2
    ): Any {
        val application = i.a.f.a.a_2.g(`$this$viewModel`)
        // Unqualified lookups get each type's default binding; a binding of another type throws at
        // the cast.
        val pictureDetailsRepository = `$this$viewModel`.a(PictureDetailsRepository::class, null, null) as PictureDetailsRepository
        val eventTracker = `$this$viewModel`.a(ColorCountTracker::class, null, null) as ColorCountTracker
        val usageCounter = `$this$viewModel`.a(CounterStore::class, null, null) as CounterStore
        // Argument order follows the ProgressionRewardsViewModel constructor.
        return ProgressionRewardsViewModel(application, pictureDetailsRepository, eventTracker, usageCounter)
    }
}
