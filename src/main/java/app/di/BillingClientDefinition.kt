/*
 * Builds the Play Store data source with the Android context and two more dependencies. Koin finds
 * these from the constructor's parameter types, so both must be registered or resolution fails.
 */
package app.di

import app.billing.playstore.PlayStoreDataSource
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BillingClientDefinition : (Scope, ParametersHolder) -> PlayStoreDataSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PlayStoreDataSource {
        return PlayStoreDataSource(
            scope.androidContext(),
            scope.get(),
            scope.get()
        )
    }
}
