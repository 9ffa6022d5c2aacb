/*
 * Creates a new DailyLevelLoader per call; CoreModules registers it as a factory, so each
 * injection gets its own loader.
 */
package app.di

import app.domain.usecases.DailyLevelLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Its single dependency is resolved by the constructor parameter type.
 */
object DailyLevelLoaderDefinition : (Scope, ParametersHolder) -> DailyLevelLoader {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        DailyLevelLoader(
            scope.get()
        )
}
