// Stand-in for Google Mobile Ads' NativeAd: an ad with no content of its own (no icon, empty
// texts).
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public class NativeAd {
    /**
     * Texts are always empty and the icon null here; real ads carry the advertiser's assets.
     */
    public String getHeadline() { return ""; }

    public String getBody() { return ""; }

    public String getCallToAction() { return ""; }

    public Image getIcon() { return null; }

    public void destroy() {}

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
