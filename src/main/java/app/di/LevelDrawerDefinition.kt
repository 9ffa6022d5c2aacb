/*
 * Builds the LevelDrawer that CoreModules binds as the single LevelDrawMachine, so all callers
 * share one drawer instance.
 */
package app.di

import app.gameplay.LevelDrawer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Both arguments come from the scope, matched by their constructor parameter types.
 */
object LevelDrawerDefinition : (Scope, ParametersHolder) -> LevelDrawer {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        LevelDrawer(
            scope.get(),
            scope.get()
        )
}
