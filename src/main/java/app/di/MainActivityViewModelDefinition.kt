/*
 * Creates a MainActivityViewModel. Koin infers the looked-up type from the constructor parameter,
 * and a missing binding throws when the view model is requested.
 */
package app.di

import app.main.MainActivityViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * One dependency, looked up in the scope by its constructor parameter type.
 */
object MainActivityViewModelDefinition : (Scope, ParametersHolder) -> MainActivityViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        MainActivityViewModel(
            scope.get()
        )
}
