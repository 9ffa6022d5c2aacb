/*
 * Creates a ShopPopupViewModel from the purchase store and the consumables repository. The
 * function is typed to return Any, so its registration must cast the result. Parameters passed at
 * injection are never read.
 */
package app.di

import app.billing.PurchaseStore
import app.data.consumables.ConsumablesRepository
import app.stats.ui.ShopPopupViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ShopPopupViewModelDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any {
        // ShopPopupViewModel takes PurchaseStore, then ConsumablesRepository. Both come from
        // unqualified lookups that throw at the cast if the bound type differs.
        return ShopPopupViewModel(scope.get<Any>(
            PurchaseStore::class,
            null,
            null
        ) as PurchaseStore, scope.get<Any>(
            ConsumablesRepository::class,
            null,
            null
        ) as ConsumablesRepository)
    }
}
