package app.di

import app.consent.ads.InterstitialAdsImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext

object ReminderSchedulerFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        `$this$single`: Scope,
        it: ParametersHolder
    ): Any {
        // Resolves no other bindings; InterstitialAdsImpl gets only the scope-derived value.
        return InterstitialAdsImpl(`$this$single`.androidContext())
    }
}
