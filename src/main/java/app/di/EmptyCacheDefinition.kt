package app.di

import app.billing.PurchaseStoreImpl
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Takes no dependencies; registered as a single, one empty store is shared app-wide.
 */
object EmptyCacheDefinition : (Scope, DefinitionParameters) -> PurchaseStoreImpl {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PurchaseStoreImpl {
        return PurchaseStoreImpl()
    }
}
