/*
 * Gives the integer price of each consumable type.
 */
package app.data.pricing

import app.data.consumables.ConsumableType

interface PriceList {
    fun getPrice(type: ConsumableType): Int
}
