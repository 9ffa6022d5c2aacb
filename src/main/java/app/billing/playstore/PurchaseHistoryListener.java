package app.billing.playstore;

import b.b.a.a.j_2;

import java.util.List;

import k.l.h_2;

public final class PurchaseHistoryListener {
    public final PlayStoreDataSource owner;

    public PurchaseHistoryListener(PlayStoreDataSource owner){
        this.owner=owner;
    }



    /**
     * Every history response is forwarded, together with its billing result, as one PurchaseResult
     * on the owner's purchase channel.
     */
    public final void onPurchaseHistoryResponse(j_2 billingResult, List list) {
        // a missing list is passed on as an empty one
        owner.purchaseChannel.n(new PlayStoreDataSource.PurchaseResult(billingResult, list==null? h_2.p:list));
    }
}
