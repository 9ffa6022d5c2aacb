/*
 * Implements RemoteConfigSource over the FirebaseRemoteConfig singleton by delegating each call.
 * The fetch becomes a suspend call through the private Task.await.
 */
package app.remoteconfig.firebase

import app.remoteconfig.RemoteConfigSource
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class FirebaseRemoteConfigSource : RemoteConfigSource {

    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    override suspend fun fetchAndActivate(): Boolean = remoteConfig.fetchAndActivate().await()

    override fun setDefaults(defaults: Map<String, Any>) {
        // Returns without waiting for the Task that setDefaultsAsync gives back.
        remoteConfig.setDefaultsAsync(defaults)
    }

    override fun getDouble(key: String): Double = remoteConfig.getDouble(key)

    override fun getBoolean(key: String): Boolean = remoteConfig.getBoolean(key)

    override val minimumFetchIntervalMillis: Long
        get() = remoteConfig.info.configSettings.minimumFetchIntervalInSeconds * 1000L

    private suspend fun <T> Task<T>.await(): T = suspendCancellableCoroutine { continuation ->
        addOnCompleteListener { task ->
            val error = task.exception
            // A failed task resumes with its exception, so the suspending caller sees it thrown.
            if (error == null) continuation.resume(task.result) else continuation.resumeWithException(error)
        }
    }
}
