/*
 * Turns each JobRequest into a one-time WorkManager request for Executor. The request's class name
 * and encoded form go into the work's input data. The work is enqueued as unique work named after
 * the class name.
 */
package com.example.app.jobmanager.impl.workmanager

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.workDataOf
import app.storage.Serializer
import com.example.app.jobmanager.IJobManager
import com.example.app.jobmanager.JobRequest
import java.util.concurrent.TimeUnit

class WorkManagerJobManager(
    appContext: Context,
    private val serializer: Serializer<JobRequest>
) : IJobManager {
    /**
     * The instance is cast back to WorkManagerImpl when the continuation is built.
     */
    private val workManager: WorkManager = WorkManagerImpl.getInstance(appContext)

    override fun schedule(request: JobRequest) {
        // Only the initial delay is set on the work itself, and Executor handles any repetition.
        val workRequest = OneTimeWorkRequestBuilder<Executor>()
            .setInitialDelay(request.initialDelay.toMillis(), TimeUnit.MILLISECONDS)
            .setInputData(
                workDataOf(
                    "className" to request.className,
                    "job_request" to serializer.encode(request)
                )
            )
            .build()

        // With REPLACE, scheduling a class name that is already pending cancels the earlier work,
        // so each class has at most one queued run.
        WorkContinuationImpl(
            workManager as WorkManagerImpl,
            request.className,
            ExistingWorkPolicy.REPLACE,
            listOf(workRequest),
            null
        ).enqueue()
    }
}
