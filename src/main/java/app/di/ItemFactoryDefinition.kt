package app.di

import app.domain.usecases.AssignLevelsToTheLastDays
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Two constructor dependencies, each looked up in the scope by its declared type.
 */
object ItemFactoryDefinition : (Scope, DefinitionParameters) -> AssignLevelsToTheLastDays {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        AssignLevelsToTheLastDays(
            scope.get(),
            scope.get()
        )
}
