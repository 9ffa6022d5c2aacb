/*
 * Creates a FeatureViewModel from the FeatureFlags binding. The class-based lookup result is cast,
 * so a binding of a different type fails with ClassCastException.
 */
package app.di

import app.domain.core.FeatureFlags
import app.ui.screens.main.fragment.FeatureViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FeatureViewModelDefinition : (Scope, ParametersHolder) -> FeatureViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): FeatureViewModel {
        // FeatureViewModel needs only FeatureFlags; the parameters object is not used.
        return FeatureViewModel(scope.get<Any>(
            FeatureFlags::class,
            null,
            null
        ) as FeatureFlags)
    }
}
