package app.di

import app.domain.core.FeatureFlags
import app.data.consumables.ConsumablesRepository
import app.ui.dialogs.crazywheel.CrazyWheelViewModel

object StatsViewModelFactory : (r.c.c.n.a_2, r.c.c.k.a_2) -> Any {
    override fun invoke(
        `$this$viewModel`: r.c.c.n.a_2,
        it: r.c.c.k.a_2
    ): Any {
        // Both lookups are unqualified; FeatureFlags must come first to match the
        // CrazyWheelViewModel constructor.
        return CrazyWheelViewModel(`$this$viewModel`.a(FeatureFlags::class, null, null) as FeatureFlags, `$this$viewModel`.a(ConsumablesRepository::class, null, null) as ConsumablesRepository)
    }
}
