/*
 * Exposes the ad item layout's text views, icon, action button and ad container view as typed
 * fields. A subclass constructor resolves them from the view tree; the layout has no bindable
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdItemBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  /**
   * Only schedules a rebind; this layout has no variables whose dirty state needs recording.
   */
  @Override public void invalidateAll() { requestRebind(); }
    public final TextView body;
    public final Button callToAction;
    public final TextView headline;
    public final ImageView icon;
    public final NativeAdView nativeAdView;

    public NativeAdItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView body
        , Button callToAction
        , LinearLayout content
        , TextView headline
        , ImageView icon
        , NativeAdView nativeAdView
    ) {
        // Each final view field is assigned once, after the parent constructor has set up the
        // root.
        super(bindingComponent, root, localFieldCount);
        this.body = body;
        this.callToAction = callToAction;
        this.headline = headline;
        this.icon = icon;
        this.nativeAdView = nativeAdView;
    }

}
