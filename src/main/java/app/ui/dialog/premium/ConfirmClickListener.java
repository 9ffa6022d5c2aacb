package app.ui.dialog.premium;

import android.view.View;

import app.billing.BillingViewModel;

import app.ui.dialog.purchase.PremiumDialogViewModel;

import billing.SkuDetailsSnippet;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements View.OnClickListener {
    public final PremiumPopUpDialogFragment fragment;

    public ConfirmClickListener(PremiumPopUpDialogFragment premiumPopUpDialogFragment) {
        this.fragment = premiumPopUpDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        PremiumPopUpDialogFragment premiumPopUpDialogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(premiumPopUpDialogFragment, "this$0");
        SkuDetailsSnippet value = ((PremiumDialogViewModel) premiumPopUpDialogFragment.premiumViewModel.getValue()).monthlySubscription.getValue();
        // With no subscription details loaded yet, the billing flow is skipped but dismiss() still
        // runs below. When details exist, the flow is launched against the activity first and
        // dismiss() runs after it.
        if (value != null) {
            BillingViewModel billingViewModel = (BillingViewModel) premiumPopUpDialogFragment.billingViewModel.getValue();
            FragmentActivity activity = premiumPopUpDialogFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            billingViewModel.launchBillingFlow(activity, value.sku);
        }
        premiumPopUpDialogFragment.dismiss();
    }
}
