/*
 * Mirrors the store's per-type counts in StateFlows. Each change is applied to the store first,
 * then the count is read back from the store and emitted, so observers always see the store's
 * value after the change.
 */
package app.data.consumables

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ConsumablesRepositoryImpl(
    private val consumablesStore: ConsumablesStore,
) : ConsumablesRepository {

    /**
     * Filled lazily, one flow per type, on first observe or change.
     */
    private val counts = mutableMapOf<ConsumableType, MutableStateFlow<Int>>()

    override suspend fun consume(type: ConsumableType) {
        consumablesStore.decrement(type)
        emitCount(type)
    }

    override suspend fun grant(type: ConsumableType) {
        consumablesStore.increment(type)
        emitCount(type)
    }

    override fun observeCount(consumable: ConsumableType): StateFlow<Int> = countFlow(consumable)

    override suspend fun add(type: ConsumableType, count: Int) {
        // With a zero or negative count nothing is incremented and the current value is simply
        // re-emitted; add(GOLD, 100) does 100 increments.
        repeat(count) { grant(type) }
        emitCount(type)
    }

    /**
     * A new flow starts from the store's count at that moment.
     */
    private fun countFlow(type: ConsumableType) = counts.getOrPut(type) {
        MutableStateFlow(consumablesStore.getCount(type))
    }

    private suspend fun emitCount(type: ConsumableType) {
        countFlow(type).emit(consumablesStore.getCount(type))
    }
}
