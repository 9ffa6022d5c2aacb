/*
 * Holds a fixed catalog of store products, each tagged with a set of types, and answers which SKUs
 * to query by filtering on those types. The init block fills the set once. filterProducts keeps a
 * product when its types share at least one element with the requested set. getSkus asks only for
 * consumables.
 */
package app.billing

import billing.SkuSource
import billing.SkuSource.ProductType
import billing.SkuSource.SkuDetails as SkuDetails2

class ProductCatalog : SkuSource {

    /**
     * Public and mutable, so entries added after construction are seen by later filterProducts and
     * getSkus calls.
     */
    val products: MutableSet<SkuDetails2>

    init {
        products = mutableSetOf()
        products.add(
            SkuDetails2(
                sku = "com.soldalio.colorbynumber.monthly_subs",
                types = setOf(ProductType.SUBS, ProductType.NON_CONSUMABLE)
            )
        )
        products.add(
            SkuDetails2(
                sku = "com.soldalio.colorbynumber.small_pack_test",
                types = setOf(ProductType.INAPP, ProductType.CONSUMABLE)
            )
        )
        products.add(
            SkuDetails2(
                sku = "com.soldalio.colorbynumber.small_bundle",
                types = setOf(ProductType.INAPP, ProductType.CONSUMABLE)
            )
        )
        products.add(
            SkuDetails2(
                sku = "com.soldalio.colorbynumber.medium_bundle",
                types = setOf(ProductType.INAPP, ProductType.CONSUMABLE)
            )
        )
        products.add(
            SkuDetails2(
                sku = "com.soldalio.colorbynumber.big_bundle",
                types = setOf(ProductType.INAPP, ProductType.CONSUMABLE)
            )
        )
        products.add(
            SkuDetails2(
                sku = "com.soldalio.colorbynumber.adblock",
                types = setOf(ProductType.INAPP, ProductType.NON_CONSUMABLE)
            )
        )
        products.add(
            SkuDetails2(
                sku = "com.soldalio.colorbynumber.b3",
                types = setOf(ProductType.INAPP, ProductType.NON_CONSUMABLE)
            )
        )
        products.add(
            SkuDetails2(
                sku = "com.soldalio.colorbynumber.b5",
                types = setOf(ProductType.INAPP, ProductType.NON_CONSUMABLE)
            )
        )
    }

    /**
     * With the entries from init, this yields four SKUs: the small pack and the three bundles.
     * Subscription and non-consumable entries are left out.
     */
    override fun getSkus(): Set<String> {
        return filterProducts(
            types = setOf(ProductType.CONSUMABLE)
        )
    }

    // SKUs of all products that have at least one of the given types
    fun filterProducts(
        types: Set<ProductType>
    ): Set<String> {
        // Matching is by overlap, not containment. For example, types {INAPP} matches seven
        // entries and {SUBS, CONSUMABLE} matches five. An empty types set matches nothing.
        val filtered = mutableListOf<SkuDetails2>()
        for (product in products) {
            val productTypes = product.types.intersect(types)
            if (productTypes.isNotEmpty()) {
                filtered.add(product)
            }
        }
        // mutableSetOf keeps insertion order, so the SKUs come back in the order the products were
        // added.
        return filtered.mapTo(mutableSetOf(), SkuDetails2::sku)
    }
}
