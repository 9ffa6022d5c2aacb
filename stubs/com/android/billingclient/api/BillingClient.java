// Stand-in for Google Play Billing's com.android.billingclient.api.BillingClient (SkuDetails era, only the
// called members). It is a store where nothing is ever paid: it connects, answers SKU details with a
// price for every SKU asked about, has no purchase history, and ends every purchase flow unpaid
// (USER_CANCELED, no purchases). Only a test's own call to reportPurchaseForTest makes it report a
// purchase; such a purchase carries no signature, as nothing here holds a signing key.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_DISCONNECTED = -1;
    }

    /** The price the stand-in store shows for every SKU. */
    public static final String PRICE = "$1.99";

    /** The client that connected last: the app's one client (earlier ones belong to earlier app starts). */
    private static BillingClient connected;

    /** The SKUs of the purchase flows opened so far, for tests to read. */
    public static final List<String> launchedFlows = new ArrayList<>();

    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) { return new Builder(); }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) { this.listener = listener; return this; }

        public Builder enablePendingPurchases() { return this; }

        /**
         * Builds without a listener or enablePendingPurchases; the library's build throws
         * IllegalArgumentException for either.
         */
        public BillingClient build() { return new BillingClient(listener); }
    }

    private static BillingResult result(int code) { return new BillingResult(code, ""); }

    public boolean isReady() { return ready; }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        connected = this;
        // Setup is reported inside this call and onBillingServiceDisconnected is never called,
        // while the library connects asynchronously.
        stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
    }

    public void endConnection() {
        ready = false;
        if (connected == this) connected = null;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        if (!ready) {
            responseListener.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), null);
            return;
        }
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            details.add(new SkuDetails(sku, params.type, PRICE, sku, ""));
        }
        // Delivered before this method returns, while the library answers later on the main
        // thread.
        responseListener.onSkuDetailsResponse(result(BillingResponseCode.OK), details);
    }

    /**
     * Answers OK even when not connected, where the library reports SERVICE_DISCONNECTED;
     * consumeAsync and acknowledgePurchase below do the same.
     */
    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener responseListener) {
        responseListener.onPurchaseHistoryResponse(result(BillingResponseCode.OK), Collections.<PurchaseHistoryRecord>emptyList());
    }

    /** The flow opens and ends unpaid: the listener hears USER_CANCELED with no purchases. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        launchedFlows.add(params.skuDetails.getSku());
        handler.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
        return result(BillingResponseCode.OK);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        responseListener.onConsumeResponse(result(BillingResponseCode.OK), params.purchaseToken);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK));
    }

    /**
     * Test hook, for tests only: the connected client's PurchasesUpdatedListener hears OK with a
     * purchase of the SKU, as after a payment. The purchase has an empty signature.
     */
    public static void reportPurchaseForTest(String sku) throws JSONException {
        String json = new JSONObject()
                .put("productId", sku)
                .put("purchaseToken", "test-token-" + sku)
                .put("acknowledged", false)
                .toString();
        List<Purchase> purchases = Collections.singletonList(new Purchase(json, ""));
        if (connected != null) connected.listener.onPurchasesUpdated(result(BillingResponseCode.OK), purchases);
    }
}
