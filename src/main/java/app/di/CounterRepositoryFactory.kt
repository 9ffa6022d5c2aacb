package app.di

import app.data.consumables.ConsumablesRepositoryImpl
import app.data.consumables.ConsumablesStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CounterRepositoryFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        `$this$single`: Scope,
        it: ParametersHolder
    ): Any {
        // Wraps the unqualified ConsumablesStore; DataModules registers this factory for
        // ConsumablesRepository as a Singleton.
        return ConsumablesRepositoryImpl(`$this$single`.get<Any>(ConsumablesStore::class, null, null) as ConsumablesStore)
    }
}
