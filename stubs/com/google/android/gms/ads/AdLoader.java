// Stand-in for Google Mobile Ads' AdLoader for native ads: every requested ad loads (posted to
// the main looper) as a NativeAd with no content of its own.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;
    private int pending;

    private AdLoader(NativeAd.OnNativeAdLoadedListener nativeListener, AdListener adListener) {
        this.nativeListener = nativeListener;
        this.adListener = adListener;
    }

    public boolean isLoading() {
        return pending > 0;
    }

    public void loadAd(AdRequest request) {
        loadAds(request, 1);
    }

    /**
     * Every ad loads with no network and nothing ever reaches onAdFailedToLoad, unlike the real
     * loader, whose requests can fail.
     */
    public void loadAds(AdRequest request, int maxNumberOfAds) {
        Handler handler = new Handler(Looper.getMainLooper());
        for (int i = 0; i < maxNumberOfAds; i++) {
            pending++;
            handler.post(() -> {
                pending--;
                if (nativeListener != null) nativeListener.onNativeAdLoaded(new NativeAd());
                if (adListener != null) adListener.onAdLoaded();
            });
        }
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        /**
         * Context and ad unit id are ignored here; the real builder keeps them for its requests.
         */
        public Builder(Context context, String adUnitId) {}

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(nativeListener, adListener);
        }
    }
}
