/*
 * Closed set of rows the consumables list can show, which the adapter and span lookup branch on.
 * The data classes supply the value equality that the list diff compares, while SeparatorItem is a
 * single object with no fields.
 */
package shop.consumables

import androidx.annotation.DrawableRes
import app.data.consumables.ConsumableType

sealed class ShopItem {

    data class VirtualMoneyProduct(
        val consumable: ConsumableType,
        val price: Int,
        val amountOfAvailableItems: Int?,
        val textIcon: String?,
        val canBuy: Boolean
    ) : ShopItem()

    data class RealMoneyProduct(
        val sku: String,
        val price: String,
        val consumable: ConsumableType,
        val quantity: Int
    ) : ShopItem()

    /**
     * The adapter treats any two WatchAd rows as the same item.
     */
    data class WatchAd(val amountOfGoldToWin: Int) : ShopItem()

    data class Feature(
        val sku: String,
        val price: String,
        val name: String,
        @DrawableRes val drawableResourceId: Int,
        val canBuy: Boolean,
        val textIcon: String?
    ) : ShopItem()

    object SeparatorItem : ShopItem()
}
