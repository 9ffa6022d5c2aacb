package app.di

import app.billing.PurchaseStore
import app.domain.core.FeatureFlags
import app.ui.dialog.purchase.PremiumDialogViewModel

object FavoritesViewModelFactory : (r.c.c.n.a_2, r.c.c.k.a_2) -> Any {
    override fun invoke(
        `$this$viewModel`: r.c.c.n.a_2,
        it: r.c.c.k.a_2
    ): Any {
        // PremiumDialogViewModel takes PurchaseStore before FeatureFlags; both come from
        // unqualified lookups that throw at the cast if the bound type differs.
        return PremiumDialogViewModel(
            `$this$viewModel`.a(
                PurchaseStore::class,
                null,
                null
            ) as PurchaseStore,
            `$this$viewModel`.a(
                FeatureFlags::class,
                null,
                null
            ) as FeatureFlags
        )
    }
}
