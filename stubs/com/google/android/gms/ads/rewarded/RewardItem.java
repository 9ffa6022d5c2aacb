// Stand-in for Google Mobile Ads' RewardItem.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    RewardItem DEFAULT_REWARD = new RewardItem() {
        @Override public int getAmount() { return 0; }
        @Override public String getType() { return ""; }
        @Override public String toString() { return "RewardItem(amount=0, type=)"; }
    };

    int getAmount();

    String getType();
}
