/*
 * Contract for the consumables screen: a full list of items goes in, and one callback per item
 * kind comes out.
 */
package shop.consumables

import app.ui.base.ItemSetCollection

internal interface ConsumablesView : ItemSetCollection<ConsumablesView.Listener> {

    interface Listener {

        fun onWatchAdClicked(item: ShopItem.WatchAd)

        fun onVirtualMoneyClicked(item: ShopItem.VirtualMoneyProduct)

        fun onRealMoneyClicked(item: ShopItem.RealMoneyProduct)

        fun onFeatureClicked(item: ShopItem.Feature)
    }

    fun submitItems(items: List<ShopItem>)
}
