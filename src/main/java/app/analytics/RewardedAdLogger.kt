/*
 * Logs rewarded ad display callbacks under the caller's tag: a failure to show goes out at error
 * level with the error's message, and the other callbacks go out at debug level with the ad unit
 * id.
 */
package app.analytics

import android.util.Log

import app.consent2.RewardedAds

import com.google.android.gms.ads.AdError

class RewardedAdLogger(val tag: String) : RewardedAds.RewardedAdListener {

    override fun onDismissed(adUnitId: String) {
        Log.d(tag, "onRewardedAdOpened: adUnitId=$adUnitId")
    }

    override fun onFailedToShow(adUnitId: String, adError: AdError) {
        Log.e(tag, "onRewardedAdFailedToShow: adUnitId=$adUnitId, adError=${adError.message}")

    }

    override fun onShown(adUnitId: String) {
        Log.d(tag, "onRewardedAdClosed: adUnitId=$adUnitId")
    }

    /**
     * Only the ad unit id and the reward's string form are logged; the extra value is ignored.
     */
    override fun onUserEarnedReward(adUnitId: String, reward: com.google.android.gms.ads.rewarded.RewardItem, extra: Any?) {
        Log.d(tag, "onUserEarnedReward: adUnitId=$adUnitId, reward=$reward")
    }
}
