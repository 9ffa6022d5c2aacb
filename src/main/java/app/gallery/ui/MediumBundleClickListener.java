/*
 * Click handler for the medium bundle button. It starts the billing flow for the bound item's sku,
 * using the fragment's billing view model and its activity. MediumBundleObserver creates a new
 * instance for each non-null details value.
 */
package app.gallery.ui;

import android.view.View;

import app.billing.BillingViewModel;

import billing.SkuDetailsSnippet;

import androidx.fragment.app.FragmentActivity;

public final class MediumBundleClickListener implements View.OnClickListener {
    public final UnlockPicturePromptDialogFragment fragment;
    public final SkuDetailsSnippet item;

    @Override
    public final void onClick(View view) {
        UnlockPicturePromptDialogFragment fragment = this.fragment;
        SkuDetailsSnippet item = this.item;
        BillingViewModel billingViewModel = fragment.getBillingViewModel();
        // requireActivity throws IllegalStateException if the fragment has been detached by the
        // time the click is handled.
        FragmentActivity activity = fragment.requireActivity();
        // Built by MediumBundleObserver for each non-null item, so the sku here is the one
        // whose price is currently shown.
        billingViewModel.launchBillingFlow(activity, item.sku);
    }

    public MediumBundleClickListener(UnlockPicturePromptDialogFragment fragment, SkuDetailsSnippet item) {
        this.fragment = fragment;
        this.item = item;
    }
}
