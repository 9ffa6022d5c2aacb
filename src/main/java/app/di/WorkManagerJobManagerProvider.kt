/*
 * Builds the WorkManager job manager from the application and the "JobRequestSerializer" binding,
 * which JobExecutorFactory also passes to each Executor.
 */
package app.di

import com.example.app.jobmanager.impl.workmanager.WorkManagerJobManager
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

val WorkManagerJobManagerProvider = { scope: Scope, params: ParametersHolder ->
    WorkManagerJobManager(
        scope.androidApplication(),
        scope.get(named("JobRequestSerializer")))
}
