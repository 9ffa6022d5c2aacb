/*
 * Keeps a count for each consumable type in the shared tracker's counts map, keyed by the view id
 * that toViewId picks for the type. Each increment or decrement writes the whole map through the
 * tracker's saver.
 */
package app.items

import app.core.ColorCountTracker
import app.data.consumables.ConsumableType
import app.data.consumables.ConsumablesStore
import com.soldalio.colorbynumber.R

class InventoryConsumables(
	val inventory: ColorCountTracker
): ConsumablesStore {

	/**
	 * The when has no else branch, so as an expression it must cover every ConsumableType; its id
	 * is the only key used for that type's count.
	 */
	fun toViewId(consumable: ConsumableType) = when(consumable) {
		ConsumableType.BUCKET -> R.id.item_bucket
		ConsumableType.GIFT -> R.id.gift
		ConsumableType.MAGIC_WAND -> R.id.item_magic_wand
		ConsumableType.CRAZY_WHEEL_TICKET -> R.id.item_crazy_wheel_ticket
		ConsumableType.GOLDEN_KEY -> R.id.item_golden_key
		ConsumableType.BOMB -> R.id.item_bomb
		ConsumableType.GOLD -> R.id.item_gold
		ConsumableType.B1 -> R.id.b1
	}

	override fun decrement(consumable: ConsumableType) {
        val viewId = toViewId(consumable)
        // With 1 left, remaining is 0 and is stored and saved; with 0 or an absent entry (getOrPut
        // stores 0 first), remaining is -1 and the throw comes before any save.
        val remaining = inventory.counts.getOrPut(viewId) { 0 } - 1
		if(remaining < 0) {
            throw Exception("Not enough items of $viewId type.")
        } else {
            inventory.counts[viewId] = remaining
			inventory.saver.setValue(inventory.counts)
        }
	}

	override fun increment(consumable: ConsumableType) {
        val viewId = toViewId(consumable)
        val count = inventory.counts.getOrPut(viewId) { 0 } + 1
        inventory.counts[viewId] = count
        inventory.saver.setValue(inventory.counts)
    }
	
    override fun getCount(consumable: ConsumableType) = inventory.getCount(toViewId(consumable))
}
