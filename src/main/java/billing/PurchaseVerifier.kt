/*
 * Decides whether a Play Billing Purchase counts as valid.
 */
package billing

import com.android.billingclient.api.Purchase

interface PurchaseVerifier {

    fun isValid(purchase: Purchase): Boolean

}
