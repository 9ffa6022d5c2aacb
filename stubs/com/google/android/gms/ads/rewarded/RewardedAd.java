// Stand-in for Google Mobile Ads' RewardedAd: a load succeeds (posted to the main looper); a show
// reports shown, then the reward the unit carries, then dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private final String adUnitId;
    /**
     * Always the zero default here; the real ad gives the reward set up for its unit.
     */
    private final RewardItem rewardItem = RewardItem.DEFAULT_REWARD;
    private FullScreenContentCallback callback;

    private RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new RewardedAd(adUnitId)));
    }

    public String getAdUnitId() { return adUnitId; }

    public RewardItem getRewardItem() { return rewardItem; }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.onAdShowedFullScreenContent();
            // Granted on every show here; the real ad calls this only when the user earns it.
            listener.onUserEarnedReward(rewardItem);
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
