package billing

/**
 * Only description is a var, so it alone can change after construction.
 */
data class SkuDetailsSnippet(
    val sku: String,
    val type: String,
    val price: String,
    val title: String,
    var description: String
)
