/*
 * Koin factory function that builds an AssignLevelsToTheLastDaysJob from the scope's
 * AssignLevelsToTheLastDays and ignores the parameters holder.
 */
package app.di

import app.domain.usecases.AssignLevelsToTheLastDays
import com.example.app.jobmanager.impl.jobs.AssignLevelsToTheLastDaysJob
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AssignLevelsJobFactory: (Scope, ParametersHolder) -> AssignLevelsToTheLastDaysJob = { scope, params ->
    AssignLevelsToTheLastDaysJob(scope.get<AssignLevelsToTheLastDays>())
}
