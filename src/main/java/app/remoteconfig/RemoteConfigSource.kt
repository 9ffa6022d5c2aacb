/*
 * Hides the remote configuration backend so that RemoteAdsConfig and SplashViewModel read keys
 * through one interface; FirebaseRemoteConfigSource implements it.
 */
package app.remoteconfig

/** Remote configuration values, fetched from the server or else taken from the defaults set. */
interface RemoteConfigSource {

    /** Fetches and activates the server's values; throws when the fetch fails. */
    suspend fun fetchAndActivate(): Boolean

    fun setDefaults(defaults: Map<String, Any>)

    fun getDouble(key: String): Double

    fun getBoolean(key: String): Boolean

    val minimumFetchIntervalMillis: Long
}
