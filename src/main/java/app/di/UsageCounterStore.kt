/*
 * Builds a CounterStore over the store qualified "UsageCounter" and refills its counts from the
 * saver before returning it.
 */
package app.di

import app.storage.CounterStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import java.io.IOException
import app.data.storage.value

val UsageCounterStore = { scope: Scope, params: ParametersHolder ->
    CounterStore(
        scope.get(named("UsageCounter")))
        .apply {
            // Reload the persisted counts
            counts.clear()
            // Because counts were cleared first, a null saved value or a logged IOException leaves
            // counts empty.
            try {
                saver.value?.let { counts.putAll(it) }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
}
