/*
 * Shows a rewarded ad from the CrazyWheelDialog when the watch-ad button is tapped. The dialog's
 * ad unit config picks the unit, and its rewarded ad manager checks that an ad is loaded and shows
 * it.
 */
package app.ui.dialogs.crazywheel;

import android.view.View;

import app.consent2.AdUnitConfig;
import app.consent2.RewardedAds;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WatchAdClickListener implements View.OnClickListener {
    public final CrazyWheelDialog fragment;

    public WatchAdClickListener(CrazyWheelDialog crazyWheelDialog) {
        this.fragment = crazyWheelDialog;
    }

    @Override
    public final void onClick(View view) {
        CrazyWheelDialog crazyWheelDialog = this.fragment;
        Intrinsics.checkNotNullParameter(crazyWheelDialog, "this$0");
        String adUnitId = crazyWheelDialog.getAdUnitConfig().getRewardedAdUnitId();
        // The ad unit id is resolved on each tap. If no rewarded ad is loaded for it, the tap does
        // nothing and no ad is requested here.
        if (crazyWheelDialog.getRewardedAdManager().isLoaded(adUnitId)) {
            RewardedAds rewardedAdManager = crazyWheelDialog.getRewardedAdManager();
            // requireActivity throws IllegalStateException if the dialog is detached by the time
            // of the tap.
            FragmentActivity activity = crazyWheelDialog.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            // The third argument is null, so show gets no extra callback from here.
            rewardedAdManager.show(activity, adUnitId, null);
        }
    }
}
