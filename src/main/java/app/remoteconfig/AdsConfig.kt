package app.remoteconfig

/** How often ads are shown, as remote configuration sets it. */
interface AdsConfig {

    /** The chance, from 0 to 1, that an interstitial is shown when it may be. */
    val interstitialChance: Double

    /** Whether the lists show native ads. */
    fun nativeAdsEnabled(): Boolean

    /** Seconds from which a timeout's delay is drawn. */
    val timeoutRange: LongRange

    /** The remote config's minimum fetch interval; it also spaces the daily notification. */
    val minimumFetchIntervalMillis: Long

    /** Draws, by [interstitialChance], whether an interstitial is shown this time. */
    fun shouldShowAds(): Boolean
}
