/*
 * Combines a listenable source of BillingListener callbacks with the Play Store purchase listener.
 * It declares operations to connect, query SKUs of a given type, launch a purchase from an
 * Activity and disconnect. Its listeners hear about the connection, loaded SKUs and their details,
 * completed or acknowledged purchases, and removed SKUs.
 */
package billing

import android.app.Activity
import app.billing.playstore.PlayStoreDataSource.PurchaseListener
import billing.listeners.Listenable

interface BillingManager: Listenable<BillingManager.BillingListener>,
    PurchaseListener {
        suspend fun connect()
        fun startConnection()
        suspend fun querySkus(skus: Set<String>, type: String)
        suspend fun launchPurchaseFlow(activity: Activity, sku: String)
        fun disconnect()

    interface BillingListener {
        fun onConnected()
        fun onPurchaseCompleted(skuId: String)
        fun onPurchaseAcknowledged(sku: String)
        fun onSkuDetailsLoaded(skuDetails: Set<SkuDetailsSnippet>)
        fun onSkuRemoved(sku: String)
        fun onSkusLoaded(skus: Set<String>)
    }
}
