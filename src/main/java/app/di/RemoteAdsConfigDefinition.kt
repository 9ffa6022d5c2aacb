/*
 * Koin definition that builds RemoteAdsConfig, with its remoteConfig resolved from the scope by
 * parameter type.
 */
package app.di

import app.remoteconfig.firebase.RemoteAdsConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val RemoteAdsConfigDefinition: (Scope, ParametersHolder) -> RemoteAdsConfig =
    { scope, _ -> RemoteAdsConfig(remoteConfig = scope.get()) }
