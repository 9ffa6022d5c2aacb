/*
 * Starts the purchase of the shop popup's big bundle. BigBundleObserver makes one listener per
 * received item, and a tap passes that item's sku and the host activity to the popup's
 * BillingViewModel.
 */
package app.stats.ui;

import android.view.View;

import app.billing.BillingViewModel;

import billing.SkuDetailsSnippet;

import androidx.fragment.app.FragmentActivity;

public final class BigBundleClickListener implements View.OnClickListener {
    public final ShopPopupDialog fragment;
    public final SkuDetailsSnippet item;

    @Override
    public final void onClick(View view) {
        ShopPopupDialog fragment = this.fragment;
        SkuDetailsSnippet item = this.item;
        BillingViewModel billingViewModel = fragment.getBillingViewModel();
        // requireActivity throws IllegalStateException when the dialog is no longer attached.
        FragmentActivity activity = fragment.requireActivity();
        // Identical to the other item listeners; which purchase starts depends only on the sku of
        // the item this listener was built with.
        billingViewModel.launchBillingFlow(activity, item.sku);
    }

    public BigBundleClickListener(ShopPopupDialog fragment, SkuDetailsSnippet item) {
        this.fragment = fragment;
        this.item = item;
    }
}
