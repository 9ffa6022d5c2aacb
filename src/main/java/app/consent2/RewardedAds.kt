/*
 * The contract the rewarded-ad callers share. The listener lists are exposed as mutable lists, so
 * callers can also add to them directly. The default methods below touch only showListeners.
 */
package app.consent2

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem

/**
 * Rewarded ads kept per ad unit id: [load] one, then [show] it; every caller hears the results of
 * every unit through its listener and checks the unit id itself.
 */
interface RewardedAds {

    val loadListeners: MutableList<RewardedLoadListener>
    val showListeners: MutableList<RewardedAdListener>

    fun load(adUnitId: String)

    fun isLoaded(adUnitId: String): Boolean

    /** [extra] comes back unchanged with the reward, e.g. the picture an ad unlocks. */
    fun show(activity: Activity, adUnitId: String, extra: Any? = null)

    /**
     * Registers for show events and rewards only; load answers need loadListeners.
     */
    fun addListener(listener: RewardedAdListener) {
        showListeners.add(listener)
    }

    fun removeListener(listener: RewardedAdListener) {
        showListeners.remove(listener)
    }

    interface RewardedLoadListener {
        fun onLoaded(adUnitId: String)
        fun onLoadFailed(adUnitId: String, adError: LoadAdError)
    }

    interface RewardedAdListener {
        fun onShown(adUnitId: String)
        fun onDismissed(adUnitId: String)
        fun onFailedToShow(adUnitId: String, adError: AdError)
        fun onUserEarnedReward(adUnitId: String, reward: RewardItem, extra: Any?)
    }

    /**
     * Open, with empty bodies, so a subclass overrides just the events it needs.
     */
    open class EmptyRewardedAdListener : RewardedAdListener {
        override fun onShown(adUnitId: String) {}
        override fun onDismissed(adUnitId: String) {}
        override fun onFailedToShow(adUnitId: String, adError: AdError) {}
        override fun onUserEarnedReward(adUnitId: String, reward: RewardItem, extra: Any?) {}
    }
}
