/*
 * Builds a PurchaseStoreImpl with no arguments; scope and parameters are ignored, so every call
 * yields a separate store.
 */
package app.di

import app.billing.PurchaseStoreImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Takes no dependencies; registered as a single, one empty store is shared app-wide.
 */
object PurchaseStoreDefinition : (Scope, ParametersHolder) -> PurchaseStoreImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PurchaseStoreImpl {
        return PurchaseStoreImpl()
    }
}
