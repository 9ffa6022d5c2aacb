// Stand-in for the Google Mobile Ads native templates' TemplateView: a frame that holds the ad
// given to it.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    private NativeAd nativeAd;

    public TemplateView(Context context) { super(context); }

    public TemplateView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setNativeAd(NativeAd ad) { nativeAd = ad; }

    public NativeAd getNativeAd() { return nativeAd; }
}
