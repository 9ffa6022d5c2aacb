/*
 * Builds the PreferencesStore from the Android Application that Koin holds, so Koin must have been
 * started with an Android context.
 */
package app.di

import app.core.PreferencesStore
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PreferencesSingleDefinition: (Scope, ParametersHolder)->PreferencesStore{
    override fun invoke(scope: Scope, parameters: ParametersHolder): PreferencesStore {
        return PreferencesStore(
            scope.androidApplication()
        )
    }
}
