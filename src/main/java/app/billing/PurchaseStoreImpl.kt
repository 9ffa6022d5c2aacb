/*
 * Keeps purchases and SKUs in two state flows that both start empty. Each update emits a whole new
 * set, and the getters return the flows read-only. StateFlow skips a value equal to its current
 * one, so collectors are not notified for an unchanged set.
 */
package app.billing

import billing.SkuDetailsSnippet

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PurchaseStoreImpl : PurchaseStore {

    val purchasesState = MutableStateFlow<Set<SkuDetailsSnippet>>(emptySet())

    val skusState = MutableStateFlow<Set<String>>(emptySet())

    override fun purchasesFlow(): StateFlow<Set<SkuDetailsSnippet>> {
        return purchasesState
    }

    override suspend fun updateSkus(skus: Set<String>) {
        skusState.emit(skus)
    }

    override suspend fun updatePurchases(purchases: Set<SkuDetailsSnippet>) {
        purchasesState.emit(purchases)
    }

    override fun skusFlow(): StateFlow<Set<String>> {
        return skusState
    }
}
