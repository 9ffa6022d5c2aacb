/*
 * Sets up the process when the app starts. onCreate starts Koin with the listed modules, registers
 * a high-importance notification channel on Android O and later, adds several frequency caps and
 * stores one delay. The injected properties and timerStore resolve from Koin only on first read,
 * so every step after startKoin relies on it having already run. The caps are keyed by resource
 * ids, and each pairs a count of 1 with a duration in milliseconds.
 */
package com.example.app

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color
import android.os.Build

import app.core.FrequencyCapper
import app.di.AppModule
import app.di.AppModules
import app.di.CoreModules
import app.di.DataModules
import app.di.JobsModuleHolder
import app.di.SerializersModuleHolder
import app.context.ContextHolder
import app.remoteconfig.AdsConfig
import app.storage.MapStore

import com.soldalio.colorbynumber.R

import java.util.concurrent.TimeUnit

import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.androidx.workmanager.koin.workManagerFactory
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class MyApplication : Application() {

    val frequencyCapper: FrequencyCapper by inject()

    /**
     * Resolves MapStore once, on first access; here that access happens when the rating delay is
     * stored, after Koin is up.
     */
    private val timerStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<MapStore>()
    }

    override fun onCreate() {
        super.onCreate()

        // Koin must start before the first read of frequencyCapper, contextHolder, adsConfig or
        // timerStore, because those properties resolve from Koin lazily on first access.
        startKoin {
            androidLogger(Level.ERROR)
            androidContext(this@MyApplication)
            workManagerFactory()

            modules(
                listOf(
                    CoreModules.module,
                    AppModule.module,
                    SerializersModuleHolder.serializersModule,
                    AppModules.appModule,
                    DataModules.dataModule,
                    JobsModuleHolder.jobsModule
                )
            )
        }

        // Create notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = "default"
            // The channel id is the package name followed by "-default", so each installed package
            // gets its own id.
            val channel = NotificationChannel(
                "${contextHolder.context.packageName}-$channelName",
                channelName,
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.enableLights(true)
            channel.lightColor = Color.YELLOW
            channel.enableVibration(true)
            // Five entries of 500 ms each. In Android's pattern format the first value is the
            // delay before vibrating, and the rest alternate between on and off.
            channel.vibrationPattern = LongArray(5) { 500L }
            channel.description = null
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            contextHolder.context.getSystemService(NotificationManager::class.java)
                .createNotificationChannel(channel)
        }

        // The interval comes from remote ads config and is read when the app starts, so a later
        // config change does not alter this cap.
        frequencyCapper.addCap(
            R.id.rc_push_notification,
            FrequencyCapper.FrequencyCap(1, adsConfig.minimumFetchIntervalMillis)
        )

        // 15 * 60_000 gives 900,000 ms, which is 15 minutes.
        frequencyCapper.addCap(
            R.id.show_premium_pop_up_after_finish_coloring,
            FrequencyCapper.FrequencyCap(1, 15 * 60_000L)
        )

        // 3 * 60_000 gives 180,000 ms, which is 3 minutes.
        frequencyCapper.addCap(
            R.id.rc_show_premium_pop_up,
            FrequencyCapper.FrequencyCap(1, 3 * 60_000L)
        )

        frequencyCapper.addCap(
            R.id.get_gold_by_watching_ad,
            FrequencyCapper.FrequencyCap(1, TimeUnit.DAYS.toMillis(1))
        )

        // 7 * 8 is 56 days, which gives 4,838,400,000 ms.
        frequencyCapper.addCap(
            R.id.show_rating_dialog,
            FrequencyCapper.FrequencyCap(1, TimeUnit.DAYS.toMillis(7 * 8))
        )

        val ratingDialogDelay: Long =
            TimeUnit.DAYS.toMillis(3)
        // Three days is 259,200,000 ms, stored in the map under the asleep_show_rating_dialog id.
        timerStore.durations.put(
            R.id.asleep_show_rating_dialog,
            ratingDialogDelay
        )
    }

    /**
     * Declared after onCreate but resolved lazily, so its place in the class does not matter; the
     * first read comes after startKoin.
     */
    private val contextHolder: ContextHolder by inject()

    private val adsConfig: AdsConfig by inject()
}
