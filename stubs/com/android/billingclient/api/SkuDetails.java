// Stand-in for Google Play Billing's com.android.billingclient.api.SkuDetails (only the called getters).
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;
    private final String type;
    private final String price;
    private final String title;
    private final String description;

    /**
     * This stub takes the fields directly, unlike Play Billing, which builds SkuDetails from a
     * JSON string.
     */
    SkuDetails(String sku, String type, String price, String title, String description) {
        this.sku = sku;
        this.type = type;
        this.price = price;
        this.title = title;
        this.description = description;
    }

    public String getSku() { return sku; }

    public String getType() { return type; }

    public String getPrice() { return price; }

    public String getTitle() { return title; }

    public String getDescription() { return description; }
}
