package app.di

import app.billing.playstore.BillingWrapper
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Its one dependency is resolved from the scope by its parameter type.
 */
object BillingWrapperDefinition : (Scope, DefinitionParameters) -> BillingWrapper {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BillingWrapper {
        return BillingWrapper(
            scope.get()
        )
    }
}
