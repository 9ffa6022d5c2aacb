/*
 * Koin definition that gives ConnectivityStatusMonitor the Android context and its own main-thread
 * coroutine scope, whose SupervisorJob lets one failed child leave the others running.
 */
package app.di

import app.core.ConnectivityStatusMonitor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ConnectivityStatusMonitorDefinition = { scope: Scope, params: ParametersHolder ->
    ConnectivityStatusMonitor(
        scope.androidContext(),
        CoroutineScope(SupervisorJob() + Dispatchers.Main)
    )
}
