package app.ui.dialog.submit;

import android.view.View;


import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitClickListener implements View.OnClickListener {
    public final ClaimDailyGoldDialog fragment;

    public SubmitClickListener(ClaimDailyGoldDialog claimDailyGoldDialog) {
        this.fragment = claimDailyGoldDialog;
    }

    @Override
    public final void onClick(View view) {
        ClaimDailyGoldDialog claimDailyGoldDialog = this.fragment;
        Intrinsics.checkNotNullParameter(claimDailyGoldDialog, "this$0");
        ClaimDailyGoldViewModel claimDailyGoldViewModel = claimDailyGoldDialog.getViewModel();
        // claimedAmount is read when tapped and passed to the view model's takeReward, which is
        // started before dismiss() runs on the dialog.
        int amount = claimDailyGoldDialog.claimedAmount;
        Objects.requireNonNull(claimDailyGoldViewModel);
        claimDailyGoldViewModel.takeReward(amount);
        claimDailyGoldDialog.dismiss();
    }
}
