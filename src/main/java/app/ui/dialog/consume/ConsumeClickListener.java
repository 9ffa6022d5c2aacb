package app.ui.dialog.consume;

import android.view.View;

import androidx.fragment.R$id;

import app.data.consumables.ConsumableType;

import java.util.Objects;

import k.o.b.j_2;

public final class ConsumeClickListener implements View.OnClickListener {
    public final RewardInfoDialog $fragment;

    public ConsumeClickListener(RewardInfoDialog rewardInfoDialog) {
        this.$fragment = rewardInfoDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RewardInfoDialog rewardInfoDialog = this.$fragment;
        int i = RewardInfoDialog.DEFAULT_FLAG;
        j_2.e(rewardInfoDialog, "this$0");
        RewardInfoViewModel rewardInfoViewModel = (RewardInfoViewModel) rewardInfoDialog.viewModel.getValue();
        ConsumableType consumableType = rewardInfoDialog.item;
        // A null item ends in an exception before any reward work starts or O1 is called.
        // Otherwise the amount is read at tap time and the reward work starts before O1.
        if (consumableType != null) {
            int i2 = rewardInfoDialog.amount;
            Objects.requireNonNull(rewardInfoViewModel);
            j_2.e(consumableType, "consumable");
            i.a.f.a.a_2.C0(R$id.a(rewardInfoViewModel), null, null, new TakeRewardCoroutine(rewardInfoViewModel, consumableType, i2, null), 3, null);
            rewardInfoDialog.O1(false, false);
            return;
        }
        j_2.h("item");
        throw null;
    }
}
