package app.consent.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Adds each loaded native ad to the provider's pool.
 */
public final class EngineHolder implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdProviderImpl provider;

    public EngineHolder(NativeAdProviderImpl nativeAdProviderImpl) {
        this.provider = nativeAdProviderImpl;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        provider.getAds().addLast(nativeAd);
    }
}
