package app.di

import app.core.ColorCountTracker
import app.items.InventoryConsumables as ItemInventory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsRepositoryFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        `$this$single`: Scope,
        it: ParametersHolder
    ): Any {
        // Wraps the unqualified ColorCountTracker binding in a new ItemInventory.
        return ItemInventory(`$this$single`.get<Any>(ColorCountTracker::class, null, null) as ColorCountTracker)
    }
}
