package app.di

import app.ui.game.TimeoutViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Both constructor arguments are resolved from the scope by their declared types.
 */
object ProgressViewModelDefinition : (Scope, DefinitionParameters) -> TimeoutViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        TimeoutViewModel(
            scope.get(),
            scope.get()
        )
}
