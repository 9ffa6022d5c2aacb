/*
 * Creates a TimeoutViewModel. Both arguments are looked up at creation time, so a missing binding
 * throws before the view model exists.
 */
package app.di

import app.ui.game.TimeoutViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Both constructor arguments are resolved from the scope by their declared types.
 */
object TimeoutViewModelDefinition : (Scope, ParametersHolder) -> TimeoutViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        TimeoutViewModel(
            scope.get(),
            scope.get()
        )
}
