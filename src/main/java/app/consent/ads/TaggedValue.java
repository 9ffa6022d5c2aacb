package app.consent.ads;

/**
 * Owner, tag and value are final and set once, so the triple never changes after construction.
 */
public final class TaggedValue {
    public final RewardedAdsImpl owner;
    public final String tag;
    public final Object value;

    public TaggedValue(RewardedAdsImpl rewardedAdsImpl, String str, Object obj) {
        this.owner = rewardedAdsImpl;
        this.tag = str;
        this.value = obj;
    }
}
