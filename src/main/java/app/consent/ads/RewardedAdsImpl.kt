/*
 * Uses the same per-unit scheme as the interstitials, with listeners added. loadListeners hear
 * each load answer, and showListeners hear every show event and reward, for every unit. show wraps
 * the caller's extra in a RewardEarnedListener, so the reward comes back with it through
 * onUserEarnedReward.
 */
package app.consent.ads

import android.app.Activity
import android.content.Context
import app.consent2.RewardedAds
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/** One loaded ad per unit; a shown ad is used up and the unit loads its next one on dismissal. */
class RewardedAdsImpl(private val context: Context) : RewardedAds {

    override val loadListeners = mutableListOf<RewardedAds.RewardedLoadListener>()
    override val showListeners = mutableListOf<RewardedAds.RewardedAdListener>()

    private val ads = mutableMapOf<String, RewardedAd>()
    /**
     * Units with a request in flight; either answer clears the unit, so it can be loaded again.
     */
    private val loading = mutableSetOf<String>()

    override fun load(adUnitId: String) {
        // A unit that already has an ad or is loading is skipped, so repeated loads send only one
        // request.
        if (adUnitId in ads || !loading.add(adUnitId)) return
        RewardedAd.load(context, adUnitId, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                loading.remove(adUnitId)
                ads[adUnitId] = ad
                // Listener lists are copied before each report, so a listener may add or remove
                // itself while it is being notified.
                loadListeners.toList().forEach { it.onLoaded(adUnitId) }
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                loading.remove(adUnitId)
                loadListeners.toList().forEach { it.onLoadFailed(adUnitId, error) }
            }
        })
    }

    override fun isLoaded(adUnitId: String): Boolean = adUnitId in ads

    override fun show(activity: Activity, adUnitId: String, extra: Any?) {
        // Removed before showing, so isLoaded turns false and the same ad is never shown twice.
        val ad = ads.remove(adUnitId)
        // With no ad, listeners hear a failure with the NOT_LOADED code, by the same path as a
        // show failure, and a load starts for next time.
        if (ad == null) {
            val error = AdError(NOT_LOADED, "No rewarded ad loaded for $adUnitId", "app.consent.ads")
            showListeners.toList().forEach { it.onFailedToShow(adUnitId, error) }
            load(adUnitId)
            return
        }
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                showListeners.toList().forEach { it.onShown(adUnitId) }
            }

            override fun onAdDismissedFullScreenContent() {
                showListeners.toList().forEach { it.onDismissed(adUnitId) }
                load(adUnitId)
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                showListeners.toList().forEach { it.onFailedToShow(adUnitId, error) }
                load(adUnitId)
            }
        })
        ad.show(activity, RewardEarnedListener(this, adUnitId, extra))
    }

    /** Called by the reward listener of the ad shown for [adUnitId]. */
    fun onUserEarnedReward(adUnitId: String, reward: RewardItem, extra: Any?) {
        showListeners.toList().forEach { it.onUserEarnedReward(adUnitId, reward, extra) }
    }

    private companion object {
        const val NOT_LOADED = 1
    }
}
