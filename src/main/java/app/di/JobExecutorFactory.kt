/*
 * Builds a WorkManager-backed Executor from the application, a value taken from the caller's
 * parameters, and the "JobRequestSerializer" binding.
 */
package app.di

import com.example.app.jobmanager.impl.workmanager.Executor
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

val JobExecutorFactory = { scope: Scope, params: ParametersHolder ->
    Executor(
        scope.androidApplication(),
        params.get(),
        scope.get(named("JobRequestSerializer")))
}
