/*
 * Reads both remote keys on every access, so values activated later take effect without rebuilding
 * this object. timeoutRange is fixed at 30..60.
 */
package app.remoteconfig.firebase

import app.remoteconfig.AdsConfig
import app.remoteconfig.RemoteConfigSource
import kotlin.random.Random

class RemoteAdsConfig(private val remoteConfig: RemoteConfigSource) : AdsConfig {

    override val interstitialChance: Double
        get() = remoteConfig.getDouble("percentage_chance_to_show_interstitial_ad")

    override fun nativeAdsEnabled(): Boolean = remoteConfig.getBoolean("native_ads_instead_of_banner")

    override val timeoutRange: LongRange = 30L..60L

    override val minimumFetchIntervalMillis: Long
        get() = remoteConfig.minimumFetchIntervalMillis

    /**
     * nextDouble lies in [0, 1): a chance of 0.5 shows about half the time, 0 never shows and 1
     * always shows.
     */
    override fun shouldShowAds(): Boolean = Random.nextDouble() < interstitialChance
}
