package app.di

import app.analytics.RewardedAdLoadLogger
import app.analytics.RewardedAdLogger
import app.consent.ads.RewardedAdsImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext

object RewardedAdsDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        `$this$single`: Scope,
        it: ParametersHolder
    ): Any {
        return RewardedAdsImpl(`$this$single`.androidContext()).apply {
            // Both listeners are attached inside apply, before the instance is returned, and both
            // log under the "RewardedAds" tag.
            loadListeners.add(RewardedAdLoadLogger("RewardedAds"))
            showListeners.add(RewardedAdLogger("RewardedAds"))
        }
    }
}
