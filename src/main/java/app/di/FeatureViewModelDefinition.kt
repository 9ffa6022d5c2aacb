package app.di

import app.domain.core.FeatureFlags
import app.ui.screens.main.fragment.FeatureViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FeatureViewModelDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        `$this$viewModel`: Scope,
        it: ParametersHolder
    ): Any {
        // FeatureViewModel needs only FeatureFlags; the parameters object is not used.
        return FeatureViewModel(`$this$viewModel`.get<Any>(
            FeatureFlags::class,
            null,
            null
        ) as FeatureFlags)
    }
}
