package app.di

import app.main.MainActivityViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * One dependency, looked up in the scope by its constructor parameter type.
 */
object DefinitionViewModelDefinition : (Scope, DefinitionParameters) -> MainActivityViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        MainActivityViewModel(
            scope.get()
        )
}
