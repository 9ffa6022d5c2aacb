/*
 * Fixed price table that gives every consumable type the same value on every call;
 * CRAZY_WHEEL_TICKET is priced 0.
 */
package app.gameplay

import app.data.consumables.ConsumableType
import app.data.pricing.PriceList

/**
 * Holds no state, so one instance can be shared.
 */
class ConsumablePrices : PriceList {
    /**
     * Exhaustive when: a new ConsumableType will not compile until it gets a price here.
     */
    override fun getPrice(consumable: ConsumableType): Int = when (consumable) {
        ConsumableType.BOMB -> 5
        ConsumableType.BUCKET -> 15
        ConsumableType.MAGIC_WAND -> 25
        ConsumableType.B1 -> 50
        ConsumableType.GIFT -> 250
        ConsumableType.GOLDEN_KEY -> 75
        ConsumableType.CRAZY_WHEEL_TICKET -> 0
        ConsumableType.GOLD -> 500
    }
}
