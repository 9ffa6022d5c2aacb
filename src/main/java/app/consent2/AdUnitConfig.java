/*
 * Builds each ad unit id by appending a fixed suffix to one shared prefix; the named getters are
 * aliases that chain to the numbered ones.
 */
package app.consent2;

/**
 * The app's ad unit ids. The publisher's own ids are not part of the sources, so these are
 * placeholders. The rewarded unit for unlocking pictures and the wheel's second spin is read both
 * as {@link #getRewardedAdUnitId()} and {@link #getAdUnitId()}; the shop has its own unit.
 */
public class AdUnitConfig {
    /**
     * Shared by every id below, so changing it moves all the units at once.
     */
    private static final String PREFIX = "ca-app-pub-0000000000000000/";

    public String firstInterstitialUnit() { return PREFIX + "1000000001"; }

    public String secondInterstitialUnit() { return PREFIX + "1000000002"; }

    public String nativeUnit() { return PREFIX + "2000000001"; }

    public String firstRewardedUnit() { return PREFIX + "3000000001"; }

    public String secondRewardedUnit() { return PREFIX + "3000000002"; }

    public String thirdRewardedUnit() { return PREFIX + "3000000003"; }

    public String fourthRewardedUnit() { return PREFIX + "3000000004"; }

    public String fifthRewardedUnit() { return PREFIX + "3000000005"; }

    public String sixthRewardedUnit() { return PREFIX + "3000000006"; }

    /**
     * The interstitial and rewarded getters each return the first unit of their kind.
     */
    public String getInterstitialAdUnitId() { return firstInterstitialUnit(); }

    public String getRewardedAdUnitId() { return firstRewardedUnit(); }

    /**
     * Chains through getRewardedAdUnitId, so both always give the first rewarded unit.
     */
    public String getAdUnitId() { return getRewardedAdUnitId(); }

    /** The shop's "watch an ad for gold" unit. */
    public String rewardedAdUnitId() { return secondRewardedUnit(); }
}
