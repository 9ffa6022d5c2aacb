/*
 * Creates a RewardInfoViewModel for Koin. The return type is Any, so the registering code must
 * cast it. The repository lookup by class is cast to ConsumablesRepository and throws if another
 * type is bound.
 */
package app.di

import app.data.consumables.ConsumablesRepository
import app.ui.dialog.consume.RewardInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RewardInfoViewModelDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any {
        // RewardInfoViewModel needs only ConsumablesRepository, the singleton that DataModules
        // binds through ConsumablesRepositoryDefinition.
        return RewardInfoViewModel(scope.get<Any>(
            ConsumablesRepository::class,
            null,
            null
        ) as ConsumablesRepository)
    }
}
