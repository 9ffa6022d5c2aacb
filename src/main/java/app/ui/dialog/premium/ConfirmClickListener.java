package app.ui.dialog.premium;

import android.view.View;

import app.billing.BillingViewModel;

import app.ui.dialog.purchase.PremiumDialogViewModel;

import billing.SkuDetailsSnippet;

import g.q.b.o_2;

import k.o.b.j_2;

public final class ConfirmClickListener implements View.OnClickListener {
    public final PremiumPopUpDialogFragment $fragment;

    public ConfirmClickListener(PremiumPopUpDialogFragment premiumPopUpDialogFragment) {
        this.$fragment = premiumPopUpDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PremiumPopUpDialogFragment premiumPopUpDialogFragment = this.$fragment;
        int i = PremiumPopUpDialogFragment.DEFAULT_FLAG;
        j_2.e(premiumPopUpDialogFragment, "this$0");
        SkuDetailsSnippet value = ((PremiumDialogViewModel) premiumPopUpDialogFragment.premiumViewModel.getValue()).monthlySubscription.getValue();
        // With no subscription details loaded yet, the billing flow is skipped but O1 still runs
        // below. When details exist, the flow is launched against the activity first and O1 runs
        // after it.
        if (value != null) {
            BillingViewModel billingViewModel = (BillingViewModel) premiumPopUpDialogFragment.consumableViewModel.getValue();
            o_2 activity = premiumPopUpDialogFragment.x1();
            j_2.d(activity, "requireActivity()");
            billingViewModel.launchBillingFlow(activity, value.sku);
        }
        premiumPopUpDialogFragment.O1(false, false);
    }
}
