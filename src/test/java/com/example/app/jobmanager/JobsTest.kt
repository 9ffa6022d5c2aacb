/*
 * Checks the app's background work through WorkManager. It checks that start-up enqueues both
 * daily jobs and that each run enqueues the next one with a delay. It also checks that daily
 * levels are distinct pictures from the assets, that the push job posts one notification and
 * nothing on a repeat, and that posted events reach the analytics logs. Work is looked up as
 * unique work named after the job class, the same name passed in JobRequest.
 */
package com.example.app.jobmanager

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.data.levels.DailyLevelRepository
import com.example.app.eventbus.OnPurchaseSuccess
import com.example.app.jobmanager.impl.jobs.AssignLevelsToTheLastDaysJob
import com.example.app.jobmanager.impl.jobs.PushNotificationJob
import com.example.app.ui.screens.MainActivity
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import testsupport.AppTest

class JobsTest : AppTest() {

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /**
     * get() blocks until WorkManager returns the list.
     */
    private fun work(job: Class<*>): List<WorkInfo> =
        WorkManager.getInstance(ApplicationProvider.getApplicationContext()).getWorkInfosForUniqueWork(job.name).get()

    @Test
    fun startSchedulesBothDailyJobsAndEachRunSchedulesItsNext() {
        startApp()
        for (job in listOf(AssignLevelsToTheLastDaysJob::class.java, PushNotificationJob::class.java)) {
            // The first run starts at once; once it has run, the next waits for the job's hour.
            runUntil { work(job).any { it.state == WorkInfo.State.ENQUEUED && it.initialDelayMillis > 0 } }
            val next = work(job).single { it.state == WorkInfo.State.ENQUEUED }
            // The delay must lie between 1 ms and 48 hours, which is 172,800,000 ms.
            assertTrue(next.initialDelayMillis in 1..48L * 3600_000)
        }
    }

    @Test
    fun dailyLevelsAreDrawnFromThePicturesWithoutRepeats() {
        startApp()
        val levels = runBlocking { koin<DailyLevelRepository>().getLastLevels(31) }
        // Asset names without their extension, excluding test pictures.
        val pictures = ApplicationProvider.getApplicationContext<Application>().assets.list("pictures")!!
            .map { it.substringBeforeLast('.') }.filterNot { it.contains("test") }
        // Each coming day gets its own picture until the pictures run out.
        assertEquals(minOf(31, pictures.size), levels.size)
        assertEquals(levels.size, levels.map { it.levelId }.toSet().size)
        assertTrue(levels.all { it.levelId.substringBeforeLast('.') in pictures })
    }

    @Test
    fun pushJobPostsTodaysPictureOncePerCapWindow() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Grants notification permission, which Android 13 and later require before posting.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val jobs = koin<IJobManager>()
        val manager = app.getSystemService(NotificationManager::class.java)
        val notifications = shadowOf(manager)
        jobs.schedule(JobRequest(AssignLevelsToTheLastDaysJob::class.java.name))
        // Runs the level assignment first and waits for it to succeed, so the push job has
        // pictures to show.
        runUntil { work(AssignLevelsToTheLastDaysJob::class.java).all { it.state == WorkInfo.State.SUCCEEDED } }

        jobs.schedule(JobRequest(PushNotificationJob::class.java.name))
        runUntil { notifications.allNotifications.isNotEmpty() }
        val notification = notifications.allNotifications.single()
        // The channel id is the package name followed by "-default".
        assertEquals("${app.packageName}-default", notification.channelId)
        assertNotNull(notification.getLargeIcon())
        val tap = shadowOf(notification.contentIntent)
        assertEquals(MainActivity::class.java.name, tap.savedIntent.component!!.className)
        // The tap intent must carry the immutable flag.
        assertTrue(tap.flags and PendingIntent.FLAG_IMMUTABLE != 0)

        // Clears the posted notifications; a second run in the same cap window must succeed
        // without posting again.
        manager.cancelAll()
        jobs.schedule(JobRequest(PushNotificationJob::class.java.name))
        runUntil { work(PushNotificationJob::class.java).all { it.state == WorkInfo.State.SUCCEEDED } }
        idle()
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun receivedEventsAreLoggedAsReleaseEvents() {
        startApp()
        // Clears earlier logs, so only lines from this post count.
        ShadowLog.clear()
        EventBus.getDefault().post(OnPurchaseSuccess("monthly_subs"))
        // Checked right after the post, so the logging has to happen while the event is delivered.
        assertTrue(ShadowLog.getLogsForTag("AnalyticsCenter").any { it.msg.startsWith("Event: OnPurchaseSuccess_release") })
        assertTrue(ShadowLog.getLogsForTag("FA").any { it.msg.contains("OnPurchaseSuccess_release") })
    }
}
