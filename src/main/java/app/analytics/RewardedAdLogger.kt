package app.analytics

import android.util.Log

import app.consent2.RewardedAds

import b.f.b.c.a.a_2

/**
 * Only writes each rewarded ad callback to logcat; it changes no ad state.
 */
class RewardedAdLogger(val tag: String) : RewardedAds.RewardedAdListener {

    override fun onDismissed(adUnitId: String) {
        Log.d(tag, "onRewardedAdOpened: adUnitId=$adUnitId")
    }

    override fun onFailedToShow(adUnitId: String, adError: a_2) {
        Log.e(tag, "onRewardedAdFailedToShow: adUnitId=$adUnitId, adError=${adError.b_4}")

    }

    override fun onShown(adUnitId: String) {
        Log.d(tag, "onRewardedAdClosed: adUnitId=$adUnitId")
    }

    /**
     * The reward is logged through its string form; the extra value is not logged.
     */
    override fun onUserEarnedReward(adUnitId: String, reward: b.f.b.c.a.c0.a_2, extra: Any?) {
        Log.d(tag, "onUserEarnedReward: adUnitId=$adUnitId, reward=$reward")
    }
}
