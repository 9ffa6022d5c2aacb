package app.di

import app.data.consumables.ConsumablesRepository
import app.domain.usecases.AddGold
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LocalRepositoryFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        `$this$factory`: Scope,
        it: ParametersHolder
    ): Any {
        // Resolves ConsumablesRepository with no qualifier and wraps it in AddGold.
        return AddGold(`$this$factory`.get<Any>(ConsumablesRepository::class, null, null) as ConsumablesRepository)
    }
}
