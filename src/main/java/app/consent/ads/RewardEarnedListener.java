/*
 * Carries the unit id and the caller's extra from show to the reward callback, which receives only
 * the RewardItem. It hands all three to RewardedAdsImpl, which passes them on to its show
 * listeners.
 */
package app.consent.ads;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Owner, adUnitId and extra are final and set once, so the triple never changes after construction.
 */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final RewardedAdsImpl owner;
    public final String adUnitId;
    public final Object extra;

    public RewardEarnedListener(RewardedAdsImpl owner, String adUnitId, Object extra) {
        this.owner = owner;
        this.adUnitId = adUnitId;
        this.extra = extra;
    }

    /** The reward of the ad shown for the unit {@code adUnitId}, handed on with the caller's extra. */
    @Override
    public void onUserEarnedReward(RewardItem reward) {
        owner.onUserEarnedReward(adUnitId, reward, extra);
    }
}
