/*
 * Callers load a count of ads, take them one at a time with getNextAd, and finish with destroy.
 */
package app.consent2

import com.google.android.gms.ads.nativead.NativeAd

/** A pool of loaded native ads handed out one at a time to the list slots. */
interface NativeAdProvider {

    fun load(adUnitId: String, count: Int)

    /** The next loaded ad, or null when none is at hand. */
    fun getNextAd(): NativeAd?

    fun destroy()
}
