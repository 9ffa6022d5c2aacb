package app.di

import app.domain.core.FeatureFlags
import app.data.consumables.ConsumablesRepository
import app.ui.dialogs.crazywheel.CrazyWheelViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StatsViewModelFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        `$this$viewModel`: Scope,
        it: ParametersHolder
    ): Any {
        // Both lookups are unqualified; FeatureFlags must come first to match the
        // CrazyWheelViewModel constructor.
        return CrazyWheelViewModel(`$this$viewModel`.get<Any>(FeatureFlags::class, null, null) as FeatureFlags, `$this$viewModel`.get<Any>(ConsumablesRepository::class, null, null) as ConsumablesRepository)
    }
}
