/*
 * Listens for a finished native ad load and shows the loaded ad in the template view of the
 * owner's binding.
 */
package app.ads.template;

import com.google.android.gms.ads.nativead.NativeAd;

import com.google.android.ads.nativetemplates.TemplateView;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdHolder owner;

    public NativeAdLoadedListener(NativeAdHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // The binding is fetched when the callback fires, so it reflects the owner's binding at
        // that moment.
        TemplateView templateView = owner.getBinding().templateView;
        templateView.setNativeAd(nativeAd);
    }
}
