package app.consent.ads;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Owner, tag and value are final and set once, so the triple never changes after construction.
 */
public final class TaggedValue implements OnUserEarnedRewardListener {
    public final RewardedAdsImpl owner;
    public final String tag;
    public final Object value;

    public TaggedValue(RewardedAdsImpl rewardedAdsImpl, String str, Object obj) {
        this.owner = rewardedAdsImpl;
        this.tag = str;
        this.value = obj;
    }

    /** The reward of the ad shown for the unit {@code tag}, handed on with the caller's value. */
    @Override
    public void onUserEarnedReward(RewardItem reward) {
        owner.onUserEarnedReward(tag, reward, value);
    }
}
