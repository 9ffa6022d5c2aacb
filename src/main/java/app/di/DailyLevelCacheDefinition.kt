/*
 * Builds a DailyLevelStore over the value store named "DailyLevelSaver" and fills its in-memory
 * level map from what its saver already holds.
 */
package app.di

import app.data.storage.ValueStore
import app.gameplay.DailyLevelStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.joda.time.LocalDate
import java.io.IOException
import app.data.storage.value

object DailyLevelCacheDefinition : (Scope, ParametersHolder) -> DailyLevelStore {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DailyLevelStore {
        val valueStore: ValueStore<DailyLevels> = scope.get(named("DailyLevelSaver"))
        val store = DailyLevelStore(valueStore)
        // Clearing first means that after seeding, the map holds only the saved entries.
        store.levels.clear()
        try {
            // A null value leaves the map empty.
            val initialValue = store.saver.value
            if (initialValue != null)
                store.levels.putAll(initialValue)
        } catch (e: IOException) {
            // An IOException is only logged, so injection still returns an empty store instead of
            // failing.
            e.printStackTrace()
        }
        return store
    }
}
