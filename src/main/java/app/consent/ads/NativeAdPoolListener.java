/*
 * Appends each native ad the AdLoader delivers to the end of the provider's queue, so getNextAd
 * hands them out in arrival order.
 */
package app.consent.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Adds each loaded native ad to the provider's pool.
 */
public final class NativeAdPoolListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdProviderImpl provider;

    public NativeAdPoolListener(NativeAdProviderImpl provider) {
        this.provider = provider;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        provider.getAds().addLast(nativeAd);
    }
}
