/*
 * Wraps Play Billing's callback-based calls as suspend functions that resume once the client
 * answers. connect, consume and acknowledge resume with whether the response was OK, and history
 * queries wait on purchaseChannel. Purchase-flow results arrive through onPurchasesUpdated. Both
 * they and history purchases pass through verified before reaching anyone. BillingWrapper drives
 * this class and installs itself as purchaseListener.
 */
package app.billing.playstore

import android.app.Activity
import android.content.Context
import android.util.Log
import billing.PurchaseVerifier
import billing.SkuSource
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The Play Store side of billing: owns the BillingClient, turns its callbacks into suspending
 * calls, and hands on only the purchases its PurchaseVerifier accepts.
 */
class PlayStoreDataSource(
    context: Context,
    private val skuSource: SkuSource,
    private val purchaseVerifier: PurchaseVerifier
) : PurchasesUpdatedListener {

    /**
     * Hears the verified purchases that purchase flows end with.
     */
    interface PurchaseListener {
        fun onPurchasesUpdated(purchases: List<Purchase>)
    }

    /**
     * One purchase-history answer; PurchaseHistoryListener puts it on [purchaseChannel].
     */
    class PurchaseResult(val billingResult: BillingResult, val records: List<*>)

    @JvmField
    val purchaseChannel = Channel<PurchaseResult>(Channel.UNLIMITED)

    /**
     * Built with this class as its purchase listener, so every flow ends in onPurchasesUpdated;
     * Play Billing's builder requires enablePendingPurchases.
     */
    val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    /**
     * Null until BillingWrapper sets it; while it is null, verified flow purchases are dropped.
     */
    var purchaseListener: PurchaseListener? = null

    /**
     * True once the client is connected; connects first when it is not.
     */
    suspend fun connect(): Boolean {
        if (billingClient.isReady) return true
        return suspendCoroutine { continuation ->
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    // Any non-OK response makes connect return false, and the callers then skip
                    // their work.
                    continuation.resume(billingResult.responseCode == BillingResponseCode.OK)
                }

                // Only logged: the next connect call finds the client not ready and starts a new
                // connection.
                override fun onBillingServiceDisconnected() {
                    Log.d(TAG, "billing service disconnected")
                }
            })
        }
    }

    fun endConnection() = billingClient.endConnection()

    suspend fun querySkuDetails(skus: Set<String>, type: String): List<SkuDetails> {
        val request = SkuDetailsParams.newBuilder().setSkusList(skus.toList()).setType(type)
        // A null details list from the query becomes an empty one.
        return SkuDetailsQuery(this, request).querySkuDetails().skuDetailsList.orEmpty()
    }

    /**
     * The verified purchases of one type in the purchase history. Callers ask for one type at a
     * time, as the answers share [purchaseChannel].
     */
    suspend fun queryPurchases(type: String): List<Purchase> {
        // The history answer arrives on the channel through PurchaseHistoryListener; receive
        // suspends until it does.
        billingClient.queryPurchaseHistoryAsync(type, PurchaseHistoryListener(this))
        val result = purchaseChannel.receive()
        // A failed query reads as no purchases rather than as an error.
        if (result.billingResult.responseCode != BillingResponseCode.OK) return emptyList()
        // History records are rebuilt as Purchase objects from their JSON and signature, so the
        // same verifier checks them.
        return verified(
            result.records.filterIsInstance<PurchaseHistoryRecord>()
                .map { Purchase(it.originalJson, it.signature) }
        )
    }

    /**
     * The returned BillingResult only tells whether the flow launched; the purchase itself arrives
     * in onPurchasesUpdated.
     */
    fun launchBillingFlow(activity: Activity, skuDetails: SkuDetails): BillingResult =
        billingClient.launchBillingFlow(
            activity,
            BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
        )

    /**
     * Consumables are the SKUs the SkuSource offers; the others are owned once bought.
     */
    fun isConsumable(sku: String) = sku in skuSource.getSkus()

    /**
     * Suspends until Play answers and returns true only for an OK response, so BillingWrapper
     * grants a consumable only once it has been consumed.
     */
    suspend fun consume(purchase: Purchase): Boolean = suspendCoroutine { continuation ->
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        billingClient.consumeAsync(params) { billingResult, _ ->
            continuation.resume(billingResult.responseCode == BillingResponseCode.OK)
        }
    }

    suspend fun acknowledge(purchase: Purchase): Boolean {
        // A purchase that is already acknowledged counts as success without another call.
        if (purchase.isAcknowledged) return true
        return suspendCoroutine { continuation ->
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            billingClient.acknowledgePurchase(params) { billingResult ->
                continuation.resume(billingResult.responseCode == BillingResponseCode.OK)
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode != BillingResponseCode.OK) {
            // A cancelled or failed flow is unpaid: nothing to hand on.
            Log.d(TAG, "purchase flow ended unpaid (${billingResult.responseCode})")
            return
        }
        // A null list from the client is treated as empty, so the listener may be called with no
        // purchases.
        purchaseListener?.onPurchasesUpdated(verified(purchases.orEmpty()))
    }

    /**
     * Keeps the purchases the verifier accepts, in their order, and logs each refused one with its
     * SKUs.
     */
    private fun verified(purchases: List<Purchase>) = purchases.filter { purchase ->
        purchaseVerifier.isValid(purchase).also { valid ->
            if (!valid) Log.w(TAG, "purchase of ${purchase.skus} refused by verification")
        }
    }

    companion object {
        private const val TAG = "PlayStoreDataSource"
    }
}
