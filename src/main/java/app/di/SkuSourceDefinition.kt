/*
 * Supplies a new ProductCatalog as the SkuSource on every call; scope and parameters go unused.
 */
package app.di

import app.billing.ProductCatalog
import billing.SkuSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The SKUs the app sells come from the product catalog; nothing is resolved from the scope.
 */
object SkuSourceDefinition : (Scope, ParametersHolder) -> SkuSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SkuSource = ProductCatalog()
}
