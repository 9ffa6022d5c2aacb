/*
 * Koin definition function whose every invoke constructs a fresh AddGold; scope.get throws if the
 * scope cannot supply a ConsumablesRepository.
 */
package app.di

import app.data.consumables.ConsumablesRepository
import app.domain.usecases.AddGold
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddGoldDefinition : (Scope, ParametersHolder) -> AddGold {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AddGold {
        // Resolves ConsumablesRepository with no qualifier and wraps it in AddGold.
        return AddGold(scope.get<ConsumablesRepository>())
    }
}
