package app.ads.template;

import app.databinding.TemplateBaseBinding;
import app.ui.binding.BindingViewHolder;

import b.f.b.c.a.u.f_2;

import com.google.android.ads.nativetemplates.TemplateView;

import k.o.b.j_2;

public final class NativeAdLoadedListener implements f_2.a_2 {
    public final NativeAdHolder owner;

    public NativeAdLoadedListener(NativeAdHolder nativeAdHolder) {
        this.owner = nativeAdHolder;
    }

    @Override // b.f.b.c.a.u.f_2.a_2
    public final void a(f_2 nativeAd) {
        BindingViewHolder nativeAdHolder = this.owner;
        j_2.e(nativeAdHolder, "this$0");
        // The owner's binding must be a TemplateBaseBinding. Any other binding type fails this
        // cast with ClassCastException.
        TemplateView templateView = ((TemplateBaseBinding) nativeAdHolder.binding).templateView;
        j_2.d(templateView, "binding.myTemplate");
        // Each loaded ad is passed straight to the owner's current template view.
        templateView.setNativeAd(nativeAd);
    }
}
