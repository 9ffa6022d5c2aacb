package app.ui.dialogs.crazywheel;

import android.view.View;

import app.consent2.AdUnitConfig;
import app.consent2.RewardedAds;

import g.q.b.o_2;

import k.o.b.j_2;

public final class ShareClickListener implements View.OnClickListener {
    public final CrazyWheelDialog $fragment;

    public ShareClickListener(CrazyWheelDialog crazyWheelDialog) {
        this.$fragment = crazyWheelDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CrazyWheelDialog crazyWheelDialog = this.$fragment;
        int i = CrazyWheelDialog.DEFAULT_FLAG;
        j_2.e(crazyWheelDialog, "this$0");
        String adUnitId = ((AdUnitConfig) crazyWheelDialog.adUnitConfig.getValue()).getRewardedAdUnitId();
        // The ad unit id is resolved on each tap. If no rewarded ad is loaded for it, the tap does
        // nothing and no ad is requested here.
        if (crazyWheelDialog.getRewardedAdManager().isLoaded(adUnitId)) {
            RewardedAds rewardedAdManager = crazyWheelDialog.getRewardedAdManager();
            o_2 activity = crazyWheelDialog.x1();
            j_2.d(activity, "requireActivity()");
            b.d.a.g_2.V(rewardedAdManager, activity, adUnitId, null, 4, null);
        }
    }
}
