package app.ads.template;

import app.databinding.TemplateBaseBinding;
import com.google.android.gms.ads.nativead.NativeAd;

import com.google.android.ads.nativetemplates.TemplateView;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdHolder owner;

    public NativeAdLoadedListener(NativeAdHolder nativeAdHolder) {
        this.owner = nativeAdHolder;
    }

    @Override // b.f.b.c.a.u.f_2.a_2
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdHolder nativeAdHolder = this.owner;
        TemplateView templateView = ((TemplateBaseBinding) nativeAdHolder.getBinding()).templateView;
        // Each loaded ad is passed straight to the owner's current template view.
        templateView.setNativeAd(nativeAd);
    }
}
