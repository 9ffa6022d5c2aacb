package app.analytics

import android.util.Log

import app.consent2.RewardedAds

import b.f.b.c.a.m_2

/**
 * Load failures go to the error level and successful loads to the debug level.
 */
class RewardedAdLoadLogger(val tag: String) : RewardedAds.RewardedLoadListener {
    override fun onLoadFailed(adUnitId: String, adError: m_2) {
        Log.e(tag, "onRewardedAdFailedToLoad: adUnitId=$adUnitId, adError=${adError.b_4}")
    }

    override fun onLoaded(adUnitId: String) {
        Log.d(tag, "onRewardedAdLoaded: adUnitId=$adUnitId")
    }
}
