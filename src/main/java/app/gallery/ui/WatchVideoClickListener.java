/*
 * Shows the rewarded video offered by the unlock prompt. A tap reads the rewarded unit id from the
 * fragment's AdUnitConfig and asks RewardedAds whether that unit is loaded. Only then does it show
 * the ad in the host activity.
 */
package app.gallery.ui;

import android.view.View;


import app.consent2.AdUnitConfig;

import app.consent2.RewardedAds;

import androidx.fragment.app.FragmentActivity;

public final class WatchVideoClickListener implements View.OnClickListener {
    public final UnlockPicturePromptDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        UnlockPicturePromptDialogFragment fragment = this.fragment;
        // The unit id is read once, so the loaded check and the show call refer to the same unit.
        String adUnitId = fragment.getAdUnitConfig().getRewardedAdUnitId();
        // only show the rewarded ad once it has been loaded
        if (fragment.getRewardedAds().isLoaded(adUnitId)) {
            RewardedAds rewardedAds = fragment.getRewardedAds();
            // The third argument of show is null, and this listener does nothing after the call.
            FragmentActivity activity = fragment.requireActivity();
            // When the ad is not loaded, the click does nothing: no retry and no message.
            rewardedAds.show(activity, adUnitId, null);
        }
    }

    public WatchVideoClickListener(UnlockPicturePromptDialogFragment fragment) {
        this.fragment = fragment;
    }
}
