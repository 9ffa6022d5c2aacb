package app.di

import app.billing.PurchaseStore
import app.data.consumables.ConsumablesRepository
import app.stats.ui.ShopPopupViewModel

object SettingsViewModelFactory : (r.c.c.n.a_2, r.c.c.k.a_2) -> Any {
    override fun invoke(
        `$this$viewModel`: r.c.c.n.a_2,
        it: r.c.c.k.a_2
    ): Any {
        // ShopPopupViewModel takes PurchaseStore, then ConsumablesRepository. Both come from
        // unqualified lookups that throw at the cast if the bound type differs.
        return ShopPopupViewModel(`$this$viewModel`.a(
            PurchaseStore::class,
            null,
            null
        ) as PurchaseStore, `$this$viewModel`.a(
            ConsumablesRepository::class,
            null,
            null
        ) as ConsumablesRepository)
    }
}
