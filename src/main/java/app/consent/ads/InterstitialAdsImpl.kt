/*
 * Keeps at most one ready interstitial per unit id. load skips units that already have an ad or a
 * request in flight. show takes the ad out of the map before showing it, and the ad's full-screen
 * callback loads a replacement once the ad is dismissed or fails to show.
 */
package app.consent.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import app.consent2.InterstitialAds
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/** One loaded ad per unit; a shown ad is used up and the unit loads its next one on dismissal. */
class InterstitialAdsImpl(private val context: Context) : InterstitialAds {

    private val ads = mutableMapOf<String, InterstitialAd>()
    /**
     * Units with a request in flight; either load answer clears the unit, so a failed unit can be
     * loaded again.
     */
    private val loading = mutableSetOf<String>()

    override fun load(adUnitId: String) {
        // add returns false for a unit already loading, so calling load twice before the answer
        // sends only one request.
        if (adUnitId in ads || !loading.add(adUnitId)) return
        InterstitialAd.load(context, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                loading.remove(adUnitId)
                ads[adUnitId] = ad
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                loading.remove(adUnitId)
                Log.e(TAG, "onAdFailedToLoad: adUnitId=$adUnitId, adError=${error.message}")
            }
        })
    }

    override fun isLoaded(adUnitId: String): Boolean = adUnitId in ads

    override fun show(activity: Activity, adUnitId: String) {
        // With no ad, nothing is shown and no load starts.
        val ad = ads.remove(adUnitId) ?: return
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                load(adUnitId)
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                Log.e(TAG, "onAdFailedToShow: adUnitId=$adUnitId, adError=${error.message}")
                load(adUnitId)
            }
        })
        ad.show(activity)
    }

    private companion object {
        const val TAG = "InterstitialAds"
    }
}
