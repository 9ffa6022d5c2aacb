/*
 * Creates a PremiumDialogViewModel from the purchase store and feature flags bound in the scope.
 * Its return type is Any, so the module that registers it must cast the result. The parameters
 * passed at injection are never read.
 */
package app.di

import app.billing.PurchaseStore
import app.domain.core.FeatureFlags
import app.ui.dialog.purchase.PremiumDialogViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PremiumDialogViewModelDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any {
        // PremiumDialogViewModel takes PurchaseStore before FeatureFlags; both come from
        // unqualified lookups that throw at the cast if the bound type differs.
        return PremiumDialogViewModel(
            scope.get<Any>(
                PurchaseStore::class,
                null,
                null
            ) as PurchaseStore,
            scope.get<Any>(
                FeatureFlags::class,
                null,
                null
            ) as FeatureFlags
        )
    }
}
