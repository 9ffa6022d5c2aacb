/*
 * Wraps the one dependency that Koin resolves by type in a BillingWrapper, which AppModuleConfig
 * registers as the BillingManager.
 */
package app.di

import app.billing.playstore.BillingWrapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BillingWrapperDefinition : (Scope, ParametersHolder) -> BillingWrapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BillingWrapper {
        return BillingWrapper(
            scope.get()
        )
    }
}
