// Stand-in for Google Mobile Ads' NativeAdView: a frame that keeps its asset views and its ad.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View iconView, callToActionView, headlineView, bodyView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) { super(context); }

    public NativeAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setIconView(View view) { iconView = view; }


    public void setCallToActionView(View view) { callToActionView = view; }


    public void setHeadlineView(View view) { headlineView = view; }


    public void setBodyView(View view) { bodyView = view; }


    /**
     * Only stores the ad; the real view also registers it for impression and click tracking on its
     * asset views.
     */
    public void setNativeAd(NativeAd ad) { nativeAd = ad; }

    public NativeAd getNativeAd() { return nativeAd; }
}
