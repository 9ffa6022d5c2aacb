/*
 * Koin definition that builds PreferenceStore from the Android context registered with Koin; the
 * parameters are ignored.
 */
package app.di

import app.storage.PreferenceStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val PreferenceStoreDefinition: (Scope, ParametersHolder) -> PreferenceStore =
    { scope, _ -> PreferenceStore(scope.androidContext()) }
