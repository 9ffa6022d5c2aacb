package app.di

import app.domain.usecases.DailyLevelLoader
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Its single dependency is resolved by the constructor parameter type.
 */
object ThemeFactoryDefinition : (Scope, DefinitionParameters) -> DailyLevelLoader {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        DailyLevelLoader(
            scope.get()
        )
}
