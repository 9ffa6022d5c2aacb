package app.di

import app.analytics.RewardedAdLoadLogger
import app.analytics.RewardedAdLogger
import app.consent.ads.RewardedAdsImpl

object AdsManagerFactory : (r.c.c.n.a_2, r.c.c.k.a_2) -> Any {
    override fun invoke(
        `$this$single`: r.c.c.n.a_2,
        it: r.c.c.k.a_2
    ): Any {
        return RewardedAdsImpl(i.a.f.a.a_2.h(`$this$single`)).apply {
            // Both listeners are attached inside apply, before the instance is returned, and both
            // log under the "RewardedAds" tag.
            loadListeners.add(RewardedAdLoadLogger("RewardedAds"))
            showListeners.add(RewardedAdLogger("RewardedAds"))
        }
    }
}
