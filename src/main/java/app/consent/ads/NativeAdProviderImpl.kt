/*
 * Requests count native ads per load. NativeAdPoolListener queues each ad as it arrives, getNextAd
 * moves it to handedOut, and destroy releases both groups.
 */
package app.consent.ads

import android.content.Context
import app.consent2.NativeAdProvider
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd

/** Loads a batch of native ads and hands each out once. */
class NativeAdProviderImpl(private val context: Context) : NativeAdProvider {

    /** Loaded ads not yet handed out. */
    val ads = ArrayDeque<NativeAd>()
    /**
     * Ads already handed out, kept so that destroy can release them too.
     */
    private val handedOut = mutableListOf<NativeAd>()

    override fun load(adUnitId: String, count: Int) {
        AdLoader.Builder(context, adUnitId)
            .forNativeAd(NativeAdPoolListener(this))
            .build()
            .loadAds(AdRequest.Builder().build(), count)
    }

    override fun getNextAd(): NativeAd? = ads.removeFirstOrNull()?.also { handedOut.add(it) }

    override fun destroy() {
        (ads + handedOut).forEach { it.destroy() }
        // Emptied after destroying, so a later load starts a fresh pool.
        ads.clear()
        handedOut.clear()
    }
}
