/*
 * Single-method interface, so a lambda returning a SKU set can implement it; its nested types pair
 * a SKU with product types.
 */
package billing

fun interface SkuSource {
    fun getSkus(): Set<String>
    data class SkuDetails(val sku: String, val types: Set<ProductType>)

    enum class ProductType {
        INAPP,
        SUBS,
        CONSUMABLE,
        NON_CONSUMABLE
    }
}
