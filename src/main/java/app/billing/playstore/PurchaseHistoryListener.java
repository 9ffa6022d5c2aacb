/*
 * Passes each purchase-history reply from the billing client to the owner's purchaseChannel,
 * packing the result code and purchase list into one PlayStoreDataSource.PurchaseResult.
 */
package app.billing.playstore;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import java.util.List;

import java.util.Collections;

public final class PurchaseHistoryListener implements PurchaseHistoryResponseListener {
    public final PlayStoreDataSource owner;

    /**
     * The owner must not be null, since every reply reads its purchaseChannel.
     */
    public PurchaseHistoryListener(PlayStoreDataSource owner){
        this.owner=owner;
    }



    public final void onPurchaseHistoryResponse(BillingResult billingResult, List list) {
        // a missing list is passed on as an empty one
        owner.purchaseChannel.offer(new PlayStoreDataSource.PurchaseResult(billingResult, list==null? Collections.emptyList():list));
    }
}
