package app.gallery.ui;

import android.view.View;

import ads.RewardedAdsKt;

import app.consent2.AdUnitConfig;

import app.consent2.RewardedAds;

import g.q.b.o_2;

public final class PictureShareClickListener implements View.OnClickListener {
    public final UnlockPicturePromptDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        UnlockPicturePromptDialogFragment fragment = this.fragment;
        // The unit id is read once, so the loaded check and the show call refer to the same unit.
        String adUnitId = ((AdUnitConfig) fragment.adUnitConfig$delegate.getValue()).getRewardedAdUnitId();
        // only show the rewarded ad once it has been loaded
        if (fragment.getRewardedAds().isLoaded(adUnitId)) {
            RewardedAds rewardedAds = fragment.getRewardedAds();
            o_2 activity = fragment.x1();
            // When the ad is not loaded, the click does nothing: no retry and no message.
            RewardedAdsKt.show$default(rewardedAds, activity, adUnitId, null, 4, null);
        }
    }

    public PictureShareClickListener(UnlockPicturePromptDialogFragment fragment) {
        this.fragment = fragment;
    }
}
