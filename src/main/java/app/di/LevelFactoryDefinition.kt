package app.di

import app.gameplay.LevelDrawer
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Both arguments come from the scope, matched by their constructor parameter types.
 */
object LevelFactoryDefinition : (Scope, DefinitionParameters) -> LevelDrawer {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        LevelDrawer(
            scope.get(),
            scope.get()
        )
}
