package app.di

import app.data.consumables.ConsumablesRepositoryImpl
import app.data.consumables.ConsumablesStore

object CounterRepositoryFactory : (r.c.c.n.a_2, r.c.c.k.a_2) -> Any {
    override fun invoke(
        `$this$single`: r.c.c.n.a_2,
        it: r.c.c.k.a_2
    ): Any {
        // Wraps the unqualified ConsumablesStore; DataModules registers this factory for
        // ConsumablesRepository as a Singleton.
        return ConsumablesRepositoryImpl(`$this$single`.a(ConsumablesStore::class, null, null) as ConsumablesStore)
    }
}
