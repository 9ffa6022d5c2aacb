/*
 * Creates the NativeAdProviderImpl that CoreModules registers as the single NativeAdProvider, so
 * the app shares one instance tied to the Android context given to Koin.
 */
package app.di

import app.consent.ads.NativeAdProviderImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext

object NativeAdProviderDefinition : (Scope, ParametersHolder) -> NativeAdProviderImpl {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): NativeAdProviderImpl {
        // Resolves no other bindings; NativeAdProviderImpl gets only the scope-derived value.
        return NativeAdProviderImpl(scope.androidContext())
    }
}
