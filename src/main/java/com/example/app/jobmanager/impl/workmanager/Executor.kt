/*
 * Runs a scheduled job as a WorkManager worker and, for periodic jobs, queues the next run. It
 * reads the job class name and the encoded JobRequest from its input data. It resolves the job
 * through Koin and runs it. It then works out when the next run is due and passes a new request to
 * IJobManager.
 */
package com.example.app.jobmanager.impl.workmanager

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.storage.Serializer
import com.example.app.jobmanager.IJobManager
import com.example.app.jobmanager.Job
import com.example.app.jobmanager.JobRequest
import java.time.Duration
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlin.math.abs
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class Executor(
    appContext: Context,
    params: WorkerParameters,
    private val serializer: Serializer<JobRequest>
) : CoroutineWorker(appContext, params), KoinComponent {

    override suspend fun doWork(): Result {
        // The input keys match the ones WorkManagerJobManager.schedule writes, and a missing key
        // ends the work as a failure.
        val className = (inputData.getString("className") ?: return Result.failure())
        val clazz = Class.forName(className)
        // Koin looks up the Job bound to the class loaded from that name, so the class must be
        // registered there.
        getKoin().get<Job>(clazz.kotlin).doJob()

        val jobRequestJson = inputData.getString("job_request") ?: return Result.failure()
        val jobRequest = serializer.decode(jobRequestJson)
        // Periodic jobs schedule their next run after each execution.
        if (jobRequest.periodic) {
            // For example, if triggerAt sets the time of day to 09:00 and interval is one day, a
            // run at 14:30 gives 09:00 the next day.
            val nextJobTriggerAt = LocalDateTime.now()
                .with(jobRequest.triggerAt)
                .plus(jobRequest.interval)
                .truncatedTo(jobRequest.truncatedUnit)

            // The absolute value keeps the delay non-negative whichever side of now the computed
            // time falls on.
            val delayMillis = abs(ChronoUnit.MILLIS.between(LocalDateTime.now(), nextJobTriggerAt))
            Log.d("echo", "nextJobRequest: time=$nextJobTriggerAt, dt=$delayMillis")
            // Every field is copied except the initial delay, which becomes the computed delay.
            get<IJobManager>().schedule(
                JobRequest(
                    jobRequest.className,
                    Duration.ofMillis(delayMillis),
                    jobRequest.periodic,
                    jobRequest.triggerAt,
                    jobRequest.interval,
                    jobRequest.truncatedUnit
                )
            )
        }

        return Result.success()
    }
}
