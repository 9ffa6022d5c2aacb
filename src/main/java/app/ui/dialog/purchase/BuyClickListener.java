package app.ui.dialog.purchase;

import android.view.View;

import app.billing.BillingViewModel;

import billing.SkuDetailsSnippet;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BuyClickListener implements View.OnClickListener {
    public final PremiumDialogFragment fragment;

    public BuyClickListener(PremiumDialogFragment premiumDialogFragment) {
        this.fragment = premiumDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        PremiumDialogFragment premiumDialogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(premiumDialogFragment, "this$0");
        SkuDetailsSnippet value = ((PremiumDialogViewModel) premiumDialogFragment.viewModel.getValue()).monthlySubscription.getValue();
        // Subscription details are read on tap, and while they are null the tap is ignored. Only
        // the sku is passed on. Unlike ConfirmClickListener, this never calls dismiss().
        if (value != null) {
            BillingViewModel billingViewModel = (BillingViewModel) premiumDialogFragment.billingViewModel.getValue();
            FragmentActivity activity = premiumDialogFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            billingViewModel.launchBillingFlow(activity, value.sku);
        }
    }
}
