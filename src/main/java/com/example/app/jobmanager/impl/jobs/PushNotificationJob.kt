/*
 * Job that takes the most recent daily level and asks a frequency capper whether the push
 * notification may be shown. If it may, the job loads that level's picture from app assets and
 * posts a notification that uses the picture as its large icon. Control flows from doJob to
 * tryShow, then onShown, then BitmapLoadTask.execute, and finally onBitmapLoaded, where the
 * notification is built and posted. Capper state is saved after tryShow returns.
 */
package com.example.app.jobmanager.impl.jobs

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.context.ContextHolder
import app.core.FrequencyCapper
import app.domain.usecases.DailyLevelLoader
import modules.imaging.loader.ImageLoader
import modules.imaging.loader.sources.AssetSource
import modules.imaging.loader.listeners.BitmapLoadListener
import modules.imaging.loader.load.BitmapLoadTask
import modules.imaging.loader.load.LoaderConfig
import modules.imaging.decoding.bitmap.BitmapDecoder
import com.example.app.jobmanager.Job
import com.example.app.ui.screens.MainActivity
import com.soldalio.colorbynumber.R

class PushNotificationJob(
    private val appContext: Context,
    private val frequencyCapper: FrequencyCapper,
    private val contextHolder: ContextHolder,
    private val dailyLevelLoader: DailyLevelLoader
) : Job {

    override suspend fun doJob() {
        // Only the newest level is fetched; if there is none, nothing is shown and the capper is
        // not saved.
        dailyLevelLoader.dailyLevelRepository.getLastLevels(1).firstOrNull()?.let { dailyLevel ->
            frequencyCapper.tryShow(
                R.id.rc_push_notification,
                object : FrequencyCapper.NoOpCapCallback() {
                    // All loading and posting happen here, so nothing runs unless tryShow calls
                    // onShown.
                    override fun onShown() {
                        // Asset path is the level id under pictures, e.g. id 42 gives pictures/42.
                        val assetSource = AssetSource(
                            appContext.assets,
                            "pictures/" + dailyLevel.levelId
                        )
                        // The builder gets a BitmapDecoder; its other settings keep their
                        // defaults.
                        val config = LoaderConfig.Builder().apply { decoder = BitmapDecoder() }.build()
                        val imageLoader = ImageLoader.getInstance()
                        // The task reuses the shared loader's memory and disk caches rather than
                        // creating its own.
                        BitmapLoadTask(
                            assetSource, config, imageLoader.memoryCache, null, imageLoader.diskCache,
                            object : BitmapLoadListener() {
                                override fun onComplete() {
                                    // no-op
                                }

                                // bitmap may be null; setLargeIcon accepts null, so the
                                // notification is still posted without a large icon.
                                override fun onBitmapLoaded(bitmap: Bitmap?) {
                                    // Builder, intent and manager use the held context, while the
                                    // strings come from appContext.
                                    val context = contextHolder.context
                                    val title =
                                        appContext.getString(R.string.daily_notification_title)
                                    val text = appContext.getString(R.string.daily_notification_text)
                                    // Channel id is the package name plus -default, e.g. com.app
                                    // gives com.app-default; on Android 8 and later that channel
                                    // must exist for the notification to appear.
                                    val channelId = context.packageName + "-default"
                                    val builder =
                                        NotificationCompat.Builder(context, channelId)
                                            .setSmallIcon(R.drawable.notification_icon)
                                            .setContentTitle(title)
                                            .setContentText(text)
                                            .setLargeIcon(bitmap)
                                            .setContentIntent(
                                                Intent(
                                                    context,
                                                    MainActivity::class.java
                                                ).apply {
                                                    // A tap opens MainActivity in a fresh task, clearing
                                                    // any existing task for it.
                                                    flags =
                                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                                }.let {
                                                    // Request code 0 with FLAG_UPDATE_CURRENT reuses one
                                                    // pending intent; from Android 12 an explicit
                                                    // mutability flag such as FLAG_IMMUTABLE is
                                                    // required.
                                                    PendingIntent.getActivity(context,0,it,PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                                                }
                                            )
                                            .setAutoCancel(true)
                                            .setPriority(NotificationManagerCompat.IMPORTANCE_HIGH)
                                    val notificationManager = NotificationManagerCompat.from(context)
                                    // Fixed id 0 makes each post replace the previous notification
                                    // with that id instead of adding another.
                                    notificationManager.notify(0, builder.build())
                                }

                                override fun onError(e: Throwable) {
                                }
                            }
                        ).execute()

                    }
                })
            // Capper state is saved right after tryShow returns, whether or not onShown ran.
            frequencyCapper.save()
        }
    }

}
