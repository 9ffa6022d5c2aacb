package app.di

import app.domain.core.FeatureFlags
import app.ui.screens.main.fragment.FeatureViewModel

object ProfileViewModelFactory : (r.c.c.n.a_2, r.c.c.k.a_2) -> Any {
    override fun invoke(
        `$this$viewModel`: r.c.c.n.a_2,
        it: r.c.c.k.a_2
    ): Any {
        // FeatureViewModel needs only FeatureFlags; the parameters object is not used.
        return FeatureViewModel(`$this$viewModel`.a(
            FeatureFlags::class,
            null,
            null
        ) as FeatureFlags)
    }
}
