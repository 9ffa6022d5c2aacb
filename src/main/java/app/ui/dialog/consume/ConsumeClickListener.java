package app.ui.dialog.consume;

import android.view.View;


import app.data.consumables.ConsumableType;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ConsumeClickListener implements View.OnClickListener {
    public final RewardInfoDialog fragment;

    public ConsumeClickListener(RewardInfoDialog rewardInfoDialog) {
        this.fragment = rewardInfoDialog;
    }

    @Override
    public final void onClick(View view) {
        RewardInfoDialog rewardInfoDialog = this.fragment;
        Intrinsics.checkNotNullParameter(rewardInfoDialog, "this$0");
        RewardInfoViewModel rewardInfoViewModel = (RewardInfoViewModel) rewardInfoDialog.viewModel.getValue();
        ConsumableType consumableType = rewardInfoDialog.item;
        // A null item ends in an exception before any reward work starts or dismiss() is called.
        // Otherwise the amount is read at tap time and the reward work starts before dismiss().
        if (consumableType != null) {
            int amount = rewardInfoDialog.amount;
            Objects.requireNonNull(rewardInfoViewModel);
            Intrinsics.checkNotNullParameter(consumableType, "consumable");
            rewardInfoViewModel.takeReward(consumableType, amount);
            rewardInfoDialog.dismiss();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("item");
        throw null;
    }
}
