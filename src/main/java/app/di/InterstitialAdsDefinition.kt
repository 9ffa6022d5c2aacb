/*
 * Creates the InterstitialAdsImpl that CoreModules binds as the single InterstitialAds, so one
 * instance built from the Koin-registered Android context serves the whole app.
 */
package app.di

import app.consent.ads.InterstitialAdsImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext

object InterstitialAdsDefinition : (Scope, ParametersHolder) -> InterstitialAdsImpl {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): InterstitialAdsImpl {
        // Resolves no other bindings; InterstitialAdsImpl gets only the scope-derived value.
        return InterstitialAdsImpl(scope.androidContext())
    }
}
