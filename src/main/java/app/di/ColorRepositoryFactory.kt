package app.di

import app.billing.PurchaseStore
import app.data.consumables.ConsumablesRepository
import app.gameplay.FeatureAvailabilityImpl

object ColorRepositoryFactory : (r.c.c.n.a_2, r.c.c.k.a_2) -> Any {
    override fun invoke(
        `$this$single`: r.c.c.n.a_2,
        it: r.c.c.k.a_2
    ): Any {
        // FeatureAvailabilityImpl takes purchase and consumable state; both lookups are
        // unqualified, so the default bindings are used.
        return FeatureAvailabilityImpl(`$this$single`.a(PurchaseStore::class, null, null) as PurchaseStore, `$this$single`.a(ConsumablesRepository::class, null, null) as ConsumablesRepository)
    }
}
