/*
 * Builds the RewardedAdsImpl that CoreModules shares as RewardedAds. One logger listens to ad
 * loads and one to ad shows, and both are attached before anyone gets the instance.
 */
package app.di

import app.analytics.RewardedAdLoadLogger
import app.analytics.RewardedAdLogger
import app.consent.ads.RewardedAdsImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext

object RewardedAdsDefinition : (Scope, ParametersHolder) -> RewardedAdsImpl {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): RewardedAdsImpl {
        // Uses the context registered with Koin; androidContext() throws if none was given.
        return RewardedAdsImpl(scope.androidContext()).apply {
            // Both listeners are attached inside apply, before the instance is returned, and both
            // log under the "RewardedAds" tag.
            loadListeners.add(RewardedAdLoadLogger("RewardedAds"))
            showListeners.add(RewardedAdLogger("RewardedAds"))
        }
    }
}
