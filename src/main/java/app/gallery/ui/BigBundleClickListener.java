/*
 * Click handler for the big bundle button. On click it asks the fragment's billing view model to
 * start a purchase for the bound item's sku, using the fragment's activity. BigBundleObserver
 * creates a new instance for each non-null details value.
 */
package app.gallery.ui;

import android.view.View;

import app.billing.BillingViewModel;

import billing.SkuDetailsSnippet;

import androidx.fragment.app.FragmentActivity;

public final class BigBundleClickListener implements View.OnClickListener {
    public final UnlockPicturePromptDialogFragment fragment;
    public final SkuDetailsSnippet item;

    @Override
    public final void onClick(View view) {
        UnlockPicturePromptDialogFragment fragment = this.fragment;
        SkuDetailsSnippet item = this.item;
        BillingViewModel billingViewModel = fragment.getBillingViewModel();
        // requireActivity throws IllegalStateException if the fragment is no longer attached to an
        // activity when the click arrives.
        FragmentActivity activity = fragment.requireActivity();
        // Bound by BigBundleObserver to one non-null item; the billing flow always starts
        // with that item's sku, not a re-read value.
        billingViewModel.launchBillingFlow(activity, item.sku);
    }

    public BigBundleClickListener(UnlockPicturePromptDialogFragment fragment, SkuDetailsSnippet item) {
        this.fragment = fragment;
        this.item = item;
    }
}
