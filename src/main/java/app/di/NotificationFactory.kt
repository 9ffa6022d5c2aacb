package app.di

import app.consent.ads.NativeAdProviderImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext

object NotificationFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        `$this$single`: Scope,
        it: ParametersHolder
    ): Any {
        // Resolves no other bindings; NativeAdProviderImpl gets only the scope-derived value.
        return NativeAdProviderImpl(`$this$single`.androidContext())
    }
}
