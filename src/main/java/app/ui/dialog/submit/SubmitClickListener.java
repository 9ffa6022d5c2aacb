package app.ui.dialog.submit;

import android.view.View;


import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitClickListener implements View.OnClickListener {
    public final ClaimDailyGoldDialog $fragment;

    public SubmitClickListener(ClaimDailyGoldDialog claimDailyGoldDialog) {
        this.$fragment = claimDailyGoldDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClaimDailyGoldDialog claimDailyGoldDialog = this.$fragment;
        int i = ClaimDailyGoldDialog.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(claimDailyGoldDialog, "this$0");
        ClaimDailyGoldViewModel claimDailyGoldViewModel = claimDailyGoldDialog.getViewModel();
        // claimedAmount is read when tapped and passed with the view model, not the dialog, to
        // TakeRewardContinuation, which is started before O1 runs on the dialog.
        int i2 = claimDailyGoldDialog.claimedAmount;
        Objects.requireNonNull(claimDailyGoldViewModel);
        claimDailyGoldViewModel.takeReward(i2);
        claimDailyGoldDialog.dismiss();
    }
}
