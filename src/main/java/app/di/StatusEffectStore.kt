package app.di

import app.storage.MapStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import java.io.IOException
import app.data.storage.value

/**
 * The only dependency is the saver registered under the "StatusEffect" qualifier.
 */
val StatusEffectStore = { scope: Scope, params: ParametersHolder ->
    MapStore(scope.get(named("StatusEffect")))
        .apply {
            // Reload the persisted times
            startTimes.clear()
            // Clearing first lets the saved times replace entries rather than merge. A null value
            // or a logged IOException leaves startTimes empty.
            try {
                saver.value?.let { startTimes.putAll(it) }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
}
