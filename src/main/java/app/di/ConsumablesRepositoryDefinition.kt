/*
 * Builds a ConsumablesRepositoryImpl for Koin over the ConsumablesStore bound in the calling
 * scope, so the repository reads and writes through that one store.
 */
package app.di

import app.data.consumables.ConsumablesRepositoryImpl
import app.data.consumables.ConsumablesStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConsumablesRepositoryDefinition : (Scope, ParametersHolder) -> ConsumablesRepositoryImpl {
    /**
     * Throws at resolution if no unqualified ConsumablesStore is bound.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ConsumablesRepositoryImpl {
        // Wraps the unqualified ConsumablesStore; DataModules registers this factory for
        // ConsumablesRepository as a Singleton.
        return ConsumablesRepositoryImpl(scope.get<ConsumablesStore>())
    }
}
