/*
 * Logs rewarded ad load results under the caller's tag: failures at error level with the ad
 * error's message, successes at debug level.
 */
package app.analytics

import android.util.Log

import app.consent2.RewardedAds

import com.google.android.gms.ads.LoadAdError

class RewardedAdLoadLogger(val tag: String) : RewardedAds.RewardedLoadListener {
    override fun onLoadFailed(adUnitId: String, adError: LoadAdError) {
        Log.e(tag, "onRewardedAdFailedToLoad: adUnitId=$adUnitId, adError=${adError.message}")
    }

    override fun onLoaded(adUnitId: String) {
        Log.d(tag, "onRewardedAdLoaded: adUnitId=$adUnitId")
    }
}
