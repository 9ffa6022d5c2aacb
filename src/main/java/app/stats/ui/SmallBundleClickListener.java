/*
 * Starts a purchase when the small bundle button is tapped. It gets the dialog's BillingViewModel
 * and activity, then launches the billing flow for the sku of the SkuDetailsSnippet captured when
 * SmallBundleObserver built the listener.
 */
package app.stats.ui;

import android.view.View;

import app.billing.BillingViewModel;

import billing.SkuDetailsSnippet;

import androidx.fragment.app.FragmentActivity;

public final class SmallBundleClickListener implements View.OnClickListener {
    public final ShopPopupDialog fragment;
    public final SkuDetailsSnippet item;

    @Override
    public final void onClick(View view) {
        ShopPopupDialog fragment = this.fragment;
        SkuDetailsSnippet item = this.item;
        BillingViewModel billingViewModel = fragment.getBillingViewModel();
        // requireActivity throws IllegalStateException if the dialog is no longer attached to an
        // activity when the tap arrives.
        FragmentActivity activity = fragment.requireActivity();
        // The observers build this only with non-null items; the sku passed is the one fixed at
        // construction.
        billingViewModel.launchBillingFlow(activity, item.sku);
    }

    public SmallBundleClickListener(ShopPopupDialog fragment, SkuDetailsSnippet item) {
        this.fragment = fragment;
        this.item = item;
    }
}
