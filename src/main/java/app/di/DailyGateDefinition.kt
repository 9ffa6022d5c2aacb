/*
 * Builds a DailyGate backed by the ValueStore registered under the "DailyResponseProvider"
 * qualifier. It preloads the gate's lastShown map from that store, so the gate starts with the
 * persisted state rather than empty.
 */
package app.di

import app.core.TimeProvider
import app.data.storage.ValueStore
import app.storage.DailyGate
import java.io.IOException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.qualifier
import org.koin.core.scope.Scope
import app.data.storage.value

val DailyGateDefinition: (Scope, ParametersHolder) -> DailyGate = { scope, params ->
    val storage = scope.get<ValueStore<Map<Int, Long>>>(qualifier("DailyResponseProvider"))
    DailyGate(
        saver = storage,
        timeProvider = scope.get<TimeProvider>(),
    ).apply {
        // Restore the persisted state into memory
        lastShown.clear()
        // A failed read is only logged, so the gate still gets built and starts with an empty map.
        try {
            // A null stored value leaves lastShown empty.
            this.saver.value?.let { this.lastShown.putAll(it) }
        } catch (e: IOException) {
            // Only IOException is caught; any other exception from the read escapes and fails
            // resolution.
            e.printStackTrace()
        }
    }
}
