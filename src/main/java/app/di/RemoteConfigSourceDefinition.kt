/*
 * Koin definition that ignores the scope and the parameters and builds a new
 * FirebaseRemoteConfigSource on each call.
 */
package app.di

import app.remoteconfig.firebase.FirebaseRemoteConfigSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val RemoteConfigSourceDefinition: (Scope, ParametersHolder) -> FirebaseRemoteConfigSource =
    { scope, _ -> FirebaseRemoteConfigSource() }
