/*
 * Starts the purchase of one product when the unlock prompt's small bundle button is tapped.
 * SmallBundleObserver builds one listener per received item and sets it on the button. A tap
 * passes that item's sku and the host activity to the fragment's BillingViewModel.
 */
package app.gallery.ui;

import android.view.View;

import app.billing.BillingViewModel;

import billing.SkuDetailsSnippet;

import androidx.fragment.app.FragmentActivity;

public final class SmallBundleClickListener implements View.OnClickListener {
    public final UnlockPicturePromptDialogFragment fragment;
    public final SkuDetailsSnippet item;

    @Override
    public final void onClick(View view) {
        UnlockPicturePromptDialogFragment fragment = this.fragment;
        SkuDetailsSnippet item = this.item;
        BillingViewModel billingViewModel = fragment.getBillingViewModel();
        // requireActivity throws IllegalStateException if the dialog is no longer attached when
        // the tap arrives.
        FragmentActivity activity = fragment.requireActivity();
        // The sku comes from the item captured when SmallBundleObserver created this listener;
        // later items install a new listener instead of changing this one.
        billingViewModel.launchBillingFlow(activity, item.sku);
    }

    public SmallBundleClickListener(UnlockPicturePromptDialogFragment fragment, SkuDetailsSnippet item) {
        this.fragment = fragment;
        this.item = item;
    }
}
