/*
 * Callers load by unit id, check isLoaded, then show, which needs an Activity.
 */
package app.consent2

import android.app.Activity

/** Interstitial ads kept per ad unit id; a shown ad is used up and the next one is loaded. */
interface InterstitialAds {

    fun load(adUnitId: String)

    fun isLoaded(adUnitId: String): Boolean

    fun show(activity: Activity, adUnitId: String)
}
