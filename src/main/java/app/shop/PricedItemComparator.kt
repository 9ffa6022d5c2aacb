package app.shop

import shop.consumables.ShopItem.VirtualMoneyProduct as VirtualMoneyItem

class PricedItemComparator<T> : Comparator<T> {
    // Items that are not bought with virtual money sort as if they cost 1.
    override fun compare(a: T, b: T): Int {
        val aPrice = if (a is VirtualMoneyItem) a.price else 1
        val bPrice = if (b is VirtualMoneyItem) b.price else 1
        // Ascending by price; equal prices, including two non-money items, compare as equal.
        return compareValues(aPrice, bPrice)
    }
}
