/*
 * Reports whether any Wi-Fi or cellular network is available. A cold callback flow registers a
 * network callback for each collector and unregisters it when collection ends. The flow is then
 * shared as a StateFlow in the external scope. This shared flow holds one registration while it
 * has subscribers and starts at false until the first callback.
 */
package app.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.stateIn

class ConnectivityStatusMonitor(
    context: Context,
    externalScope: CoroutineScope
) {

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
            as ConnectivityManager

    val availability: Flow<Boolean> = callbackFlow {
        val request = NetworkRequest.Builder().apply {
            // A request that lists several transport types matches a network that has any one of
            // them.
            addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        }.build()
        val callback = object: ConnectivityManager.NetworkCallback() {
            // Each collection has its own callback, so this set tracks only the networks seen by
            // that registration.
            val networks = mutableSetOf<Network>()
            override fun onAvailable(network: Network) {
                networks.add(network)
                trySend(true)
            }
            override fun onLost(network: Network) {
                // With several networks, losing one sends false only when no other is still
                // available.
                trySend(networks.apply { remove(network) }.isNotEmpty())
            }
        }
        connectivityManager.registerNetworkCallback(request, callback)
        // Keeps the flow open until the collector cancels, then removes the callback so the system
        // stops calling it.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }

    /**
     * WhileSubscribed stops the upstream registration once the last subscriber leaves, and
     * restarts it for the next subscriber.
     */
    val isAvailable: StateFlow<Boolean> = availability
        .stateIn(externalScope, SharingStarted.WhileSubscribed(), false)
}
