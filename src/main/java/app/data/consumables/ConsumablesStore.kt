/*
 * Synchronous per-type counter behind the repository, changed one unit per call.
 */
package app.data.consumables

interface ConsumablesStore {
    fun decrement(type: ConsumableType)
    fun increment(type: ConsumableType)
    fun getCount(type: ConsumableType): Int
}
