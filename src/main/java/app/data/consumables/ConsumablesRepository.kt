/*
 * Suspending operations that change consumable counts one at a time or in bulk, plus a StateFlow
 * holding each type's current count.
 */
package app.data.consumables

import kotlinx.coroutines.flow.StateFlow

interface ConsumablesRepository {
    suspend fun consume(type: ConsumableType)
    suspend fun grant(type: ConsumableType)
    fun observeCount(consumable: ConsumableType): StateFlow<Int>
    suspend fun add(type: ConsumableType, count: Int)
}
