/*
 * Builds a FrequencyCapper over the ValueStore qualified as "FrequencyCapsManager". It clears
 * capHistory and then copies in the stored map of ids to date lists, so the capper starts with the
 * persisted history.
 */
package app.di

import app.core.FrequencyCapper
import app.data.storage.ValueStore
import java.io.IOException
import java.util.Date
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.qualifier
import org.koin.core.scope.Scope
import app.data.storage.value

val FrequencyCapperDefinition: (Scope, ParametersHolder) -> FrequencyCapper = { scope, params ->
    val store = scope.get<ValueStore<MutableMap<Int, MutableList<Date>>>>(qualifier("FrequencyCapsManager"))
    FrequencyCapper(
        saver = store
    ).apply {
        // Restore the persisted history into memory
        capHistory.clear()
        // A failed read is only logged, so the capper still gets built and starts with an empty
        // history.
        try {
            // A null stored value leaves capHistory empty.
            this.saver.value?.let { capHistory.putAll(it) }
        } catch (e: IOException) {
            // Only IOException is caught; any other exception from the read escapes and fails
            // resolution.
            e.printStackTrace()
        }
    }
}
