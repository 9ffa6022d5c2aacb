/*
 * Koin definition that builds AddStarterConsumables around the ConsumablesRepository resolved from
 * the scope; the parameters are unused.
 */
package app.di

import app.data.consumables.ConsumablesRepository
import app.domain.usecases.AddStarterConsumables
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AddStarterConsumablesDefinition: (Scope, ParametersHolder) -> AddStarterConsumables = { scope, params ->
    AddStarterConsumables(scope.get<ConsumablesRepository>())
}
