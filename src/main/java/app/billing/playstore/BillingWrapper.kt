/*
 * Keeps Play Store billing state for its listeners. PlayStoreDataSource makes the client calls and
 * sends verified purchase-flow results back here through onPurchasesUpdated. This class records
 * loaded SKU details and owned non-consumable SKUs, and reports them. A purchase flow needs its
 * details loaded first by querySkus. Coroutines started here run in a MainScope, and listeners
 * receive copies rather than the live collections.
 */
package app.billing.playstore

import android.app.Activity
import android.util.Log
import billing.BillingManager
import billing.BillingManager.BillingListener
import billing.SkuDetailsSnippet
import billing.listeners.ListenerSet
import com.android.billingclient.api.BillingClient.SkuType
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * BillingManager over the Play Store. BillingViewModel calls startConnection() when it is made, to
 * open the connection (onConnected follows), connect() to load the owned SKUs, and disconnect() to
 * close it.
 */
class BillingWrapper(private val dataSource: PlayStoreDataSource) :
    ListenerSet<BillingListener>(), BillingManager {

    /**
     * The coroutines launched by startConnection and onPurchasesUpdated run here, on the main
     * thread.
     */
    private val scope = MainScope()

    /** Every SKU detail loaded so far, by SKU: purchase flows need them. */
    private val details = mutableMapOf<String, SkuDetails>()

    /**
     * Non-consumable SKUs found in the purchase history or acknowledged after a purchase; the code
     * here only ever adds to it.
     */
    private val ownedSkus = mutableSetOf<String>()

    init {
        // Registers for purchase-flow results; while purchaseListener is unset,
        // PlayStoreDataSource drops them.
        dataSource.purchaseListener = this
    }

    /**
     * Iterates a copy, so a listener that adds or removes listeners during a report does not
     * disturb the loop.
     */
    private fun notifyListeners(action: (BillingListener) -> Unit) = listeners.toList().forEach(action)

    override fun startConnection() {
        scope.launch {
            if (dataSource.connect()) notifyListeners { it.onConnected() }
        }
    }

    override suspend fun connect() {
        // On a failed connection nothing is reported.
        if (!dataSource.connect()) return
        val purchases = dataSource.queryPurchases(SkuType.INAPP) + dataSource.queryPurchases(SkuType.SUBS)
        // Keeps only non-consumables, adding them into ownedSkus: INAPP history [coins, premium]
        // and SUBS [vip], with coins consumable, adds premium and vip.
        purchases.flatMap { it.skus }.filterNotTo(ownedSkus) { dataSource.isConsumable(it) }
        val owned = ownedSkus.toSet()
        notifyListeners { it.onSkusLoaded(owned) }
    }

    override suspend fun querySkus(skus: Set<String>, type: String) {
        if (!dataSource.connect()) return
        dataSource.querySkuDetails(skus, type).forEach { details[it.sku] = it }
        // Each report holds every detail loaded so far, since listeners replace their whole set.
        val snippets = details.values.mapTo(mutableSetOf()) {
            SkuDetailsSnippet(it.sku, it.type, it.price, it.title, it.description)
        }
        notifyListeners { it.onSkuDetailsLoaded(snippets) }
    }

    override suspend fun launchPurchaseFlow(activity: Activity, sku: String) {
        val skuDetails = details[sku]
        // Details exist only for SKUs passed to querySkus earlier; without them no flow starts.
        if (skuDetails == null || !dataSource.connect()) {
            Log.w(TAG, "no store details for $sku: no purchase flow")
            return
        }
        dataSource.launchBillingFlow(activity, skuDetails)
    }

    override fun disconnect() = dataSource.endConnection()

    /**
     * Verified purchases only: a consumable is consumed, then granted (onPurchaseCompleted) and
     * reported consumed (onSkuRemoved); any other SKU is acknowledged, then owned (onSkusLoaded)
     * and reported acknowledged (onPurchaseAcknowledged, whose listener posts OnPurchaseAcknowledged).
     */
    override fun onPurchasesUpdated(purchases: List<Purchase>) {
        scope.launch {
            for (purchase in purchases) for (sku in purchase.skus) {
                if (dataSource.isConsumable(sku)) {
                    if (dataSource.consume(purchase)) notifyListeners {
                        it.onPurchaseCompleted(sku)
                        it.onSkuRemoved(sku)
                    }
                } else if (dataSource.acknowledge(purchase)) {
                    ownedSkus += sku
                    val owned = ownedSkus.toSet()
                    notifyListeners {
                        it.onSkusLoaded(owned)
                        it.onPurchaseAcknowledged(sku)
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "BillingWrapper"
    }
}
