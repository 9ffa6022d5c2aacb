/*
 * Builds a PushNotificationJob from the scope's Context, FrequencyCapper, ContextHolder and
 * DailyLevelLoader.
 */
package app.di

import android.content.Context
import app.context.ContextHolder
import app.core.FrequencyCapper
import app.domain.usecases.DailyLevelLoader
import com.example.app.jobmanager.impl.jobs.PushNotificationJob
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Dependencies are looked up by type with no qualifier, so each needs an unqualified binding, and
 * the parameters holder is unused.
 */
val PushNotificationJobFactory: (Scope, ParametersHolder) -> PushNotificationJob = { scope, params ->
    PushNotificationJob(
        appContext = scope.get<Context>(),
        scope.get<FrequencyCapper>(),
        scope.get<ContextHolder>(),
        dailyLevelLoader = scope.get<DailyLevelLoader>(),
    )
}
