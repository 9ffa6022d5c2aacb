/*
 * Contract for holding purchased items and known SKUs as observable state, replaced through
 * suspending update calls.
 */
package app.billing

import billing.SkuDetailsSnippet

import kotlinx.coroutines.flow.StateFlow

interface PurchaseStore {

    fun purchasesFlow(): StateFlow<Set<SkuDetailsSnippet>>

    fun skusFlow(): StateFlow<Set<String>>

    suspend fun updateSkus(skus: Set<String>)

    suspend fun updatePurchases(purchases: Set<SkuDetailsSnippet>)
}
