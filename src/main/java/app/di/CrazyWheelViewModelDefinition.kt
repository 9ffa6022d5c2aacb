/*
 * Creates a CrazyWheelViewModel from the feature flags and consumables repository bound in the
 * scope; the parameters object is never read, so values passed at injection have no effect.
 */
package app.di

import app.domain.core.FeatureFlags
import app.data.consumables.ConsumablesRepository
import app.ui.dialogs.crazywheel.CrazyWheelViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CrazyWheelViewModelDefinition : (Scope, ParametersHolder) -> CrazyWheelViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CrazyWheelViewModel {
        // Both lookups are unqualified; FeatureFlags must come first to match the
        // CrazyWheelViewModel constructor.
        return CrazyWheelViewModel(scope.get<FeatureFlags>(), scope.get<ConsumablesRepository>())
    }
}
