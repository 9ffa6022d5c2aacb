package app.ui.dialog.submit;

import android.view.View;

import androidx.fragment.R$id;

import java.util.Objects;

import k.o.b.j_2;

public final class SubmitClickListener implements View.OnClickListener {
    public final ClaimDailyGoldDialog $fragment;

    public SubmitClickListener(ClaimDailyGoldDialog claimDailyGoldDialog) {
        this.$fragment = claimDailyGoldDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClaimDailyGoldDialog claimDailyGoldDialog = this.$fragment;
        int i = ClaimDailyGoldDialog.DEFAULT_FLAG;
        j_2.e(claimDailyGoldDialog, "this$0");
        ClaimDailyGoldViewModel claimDailyGoldViewModel = (ClaimDailyGoldViewModel) claimDailyGoldDialog.viewModel.getValue();
        // claimedAmount is read when tapped and passed with the view model, not the dialog, to
        // TakeRewardContinuation, which is started before O1 runs on the dialog.
        int i2 = claimDailyGoldDialog.claimedAmount;
        Objects.requireNonNull(claimDailyGoldViewModel);
        i.a.f.a.a_2.C0(R$id.a(claimDailyGoldViewModel), null, null, new TakeRewardContinuation(claimDailyGoldViewModel, i2, null), 3, null);
        claimDailyGoldDialog.O1(false, false);
    }
}
