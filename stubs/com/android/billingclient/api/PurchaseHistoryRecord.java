// Stand-in for Google Play Billing's com.android.billingclient.api.PurchaseHistoryRecord (only the called members).
package com.android.billingclient.api;

public final class PurchaseHistoryRecord {
    private final String originalJson;
    private final String signature;

    /**
     * Unlike the library, malformed JSON raises no JSONException here.
     */
    public PurchaseHistoryRecord(String jsonPurchaseInfo, String signature) {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
    }

    public String getOriginalJson() { return originalJson; }

    public String getSignature() { return signature; }
}
