/*
 * Produces an InventoryConsumables over the ColorCountTracker from the scope. Whoever registers
 * this definition decides whether the wrapper is shared or rebuilt on each lookup.
 */
package app.di

import app.core.ColorCountTracker
import app.items.InventoryConsumables
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InventoryConsumablesDefinition : (Scope, ParametersHolder) -> InventoryConsumables {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): InventoryConsumables {
        // Wraps the unqualified ColorCountTracker binding in a new InventoryConsumables.
        return InventoryConsumables(scope.get<ColorCountTracker>())
    }
}
