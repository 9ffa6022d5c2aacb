/*
 * Starts the purchase of the shop popup's medium bundle. A tap launches the billing flow for the
 * captured item's sku in the activity hosting the dialog, through the popup's BillingViewModel.
 */
package app.stats.ui;

import android.view.View;

import app.billing.BillingViewModel;

import billing.SkuDetailsSnippet;

import androidx.fragment.app.FragmentActivity;

public final class MediumBundleClickListener implements View.OnClickListener {
    public final ShopPopupDialog fragment;
    public final SkuDetailsSnippet item;

    @Override
    public final void onClick(View view) {
        ShopPopupDialog fragment = this.fragment;
        SkuDetailsSnippet item = this.item;
        BillingViewModel billingViewModel = fragment.getBillingViewModel();
        FragmentActivity activity = fragment.requireActivity();
        // Uses the item captured at construction, not a fresh lookup; the observers install a new
        // listener whenever a new item arrives.
        billingViewModel.launchBillingFlow(activity, item.sku);
    }

    /**
     * Neither argument is checked; a null item fails only at tap time, when item.sku is read.
     */
    public MediumBundleClickListener(ShopPopupDialog fragment, SkuDetailsSnippet item) {
        this.fragment = fragment;
        this.item = item;
    }
}
