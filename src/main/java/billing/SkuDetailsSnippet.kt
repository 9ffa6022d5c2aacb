/*
 * Holds one SKU's display data; sku and price are plain Java fields, and only description can be
 * reassigned.
 */
package billing

data class SkuDetailsSnippet(
    @JvmField val sku: String,
    val type: String,
    @JvmField val price: String,
    val title: String,
    var description: String
)
