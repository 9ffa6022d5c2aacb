/*
 * Koin definition that builds SettingsPreferences from the Android context registered with Koin;
 * the parameters are ignored.
 */
package app.di

import app.consent.SettingsPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SettingsPreferencesDefinition: (Scope, ParametersHolder) -> SettingsPreferences =
    { scope, _ -> SettingsPreferences(scope.androidContext()) }
