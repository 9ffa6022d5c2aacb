/*
 * Wraps the Play Billing client's callback-based SKU details lookup in a suspending call, so the
 * caller gets the billing result and the SKU list together as one value.
 */
package app.billing.playstore

import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResult
import kotlinx.coroutines.CompletableDeferred

internal class SkuDetailsQuery(
    private val client: PlayStoreDataSource,
    private val request: SkuDetailsParams.Builder
) {
    suspend fun querySkuDetails(): SkuDetailsResult {
        val billingClient = client.billingClient
        // The params are rebuilt from the shared builder on every call, so any change made to the
        // builder before the call is used.
        val params = request.build()

        // The billing callback completes the deferred, which is then awaited.
        val result = CompletableDeferred<SkuDetailsResult>()
        billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            result.complete(SkuDetailsResult(billingResult, skuDetailsList))
        }
        return result.await()
    }
}
