/*
 * Builds the FeatureAvailabilityImpl that CoreModules binds as FeatureFlags. The declared return
 * type is Any, so the caller must cast it. Each get<Any> call, made with a class and a null
 * qualifier and null parameters, is then cast to the expected interface.
 */
package app.di

import app.billing.PurchaseStore
import app.data.consumables.ConsumablesRepository
import app.gameplay.FeatureAvailabilityImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FeatureAvailabilityDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any {
        // FeatureAvailabilityImpl takes purchase and consumable state; both lookups are
        // unqualified, so the default bindings are used.
        return FeatureAvailabilityImpl(scope.get<Any>(PurchaseStore::class, null, null) as PurchaseStore, scope.get<Any>(ConsumablesRepository::class, null, null) as ConsumablesRepository)
    }
}
