/*
 * Koin definition function that creates a new AssignLevelsToTheLastDays on each invoke; a missing
 * definition for either dependency makes scope.get throw.
 */
package app.di

import app.domain.usecases.AssignLevelsToTheLastDays
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Two constructor dependencies, each looked up in the scope by its declared type.
 */
object AssignLevelsToTheLastDaysDefinition : (Scope, ParametersHolder) -> AssignLevelsToTheLastDays {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        AssignLevelsToTheLastDays(
            scope.get(),
            scope.get()
        )
}
