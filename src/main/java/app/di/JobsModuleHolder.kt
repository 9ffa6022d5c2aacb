/*
 * Declares the Koin module for background jobs, passing each definition's scope and parameters to
 * a factory function that builds the serializer, executor, job manager or job.
 */
package app.di

import app.storage.Serializer
import com.example.app.jobmanager.IJobManager
import com.example.app.jobmanager.impl.jobs.AssignLevelsToTheLastDaysJob
import com.example.app.jobmanager.impl.jobs.PushNotificationJob
import com.example.app.jobmanager.impl.workmanager.Executor
import org.koin.androidx.workmanager.dsl.worker
import org.koin.core.qualifier.qualifier
import org.koin.dsl.module

object JobsModuleHolder {
val jobsModule = module {

    factory<Serializer<*>>(qualifier = qualifier("JobRequestSerializer")) { JobRequestSerializerDefinition(this, it) }

    // Registered under its own type qualifier and bound to ListenableWorker
    worker<Executor> { JobExecutorFactory(this, it) }

    // Single: all IJobManager injections share one instance.
    single<IJobManager> { WorkManagerJobManagerProvider(this, it) }

    // Factory: each lookup builds a fresh job.
    factory<AssignLevelsToTheLastDaysJob> { AssignLevelsJobFactory(this, it) }
    factory<PushNotificationJob> { PushNotificationJobFactory(this, it) }

}
}
