/*
 * Maps each preferences snapshot from the upstream flow to a BrushType by reading the stored enum
 * name under the given key.
 */
package app.core

import androidx.datastore.preferences.core.Preferences
import app.game.model.BrushType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HardnessFlow(
    private val upstream: Flow<Preferences>,
    private val hardnessKey: Preferences.Key<String>
): Flow<BrushType> {

    override suspend fun collect(collector: FlowCollector<BrushType>) {
        upstream.collect(object: FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                val storedName = value[hardnessKey]
                // A missing key falls back to "H1". A stored name that matches no constant makes
                // valueOf throw IllegalArgumentException, which ends the collection.
                collector.emit(BrushType.valueOf(storedName ?: "H1"))
            }
        })
    }
}
