/*
 * Abstract binding for a progress screen. It stores a ProgressBar, two FrameLayouts and five
 * TextViews in public final fields whose names differ from the constructor's generic parameter
 * names. It supports no variables: setVariable returns false, and invalidateAll only schedules a
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentProgressionRewardsBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }
    public final TextView captionLabel;
    public final FrameLayout container;
    public final TextView footerLabel;
    public final FrameLayout overlay;
    public final ProgressBar progress;
    public final TextView subtitleLabel;
    public final TextView titleLabel;
    public final TextView valueLabel;

    /**
     * The five TextViews map in order to title, value, subtitle, caption and footer. The first
     * FrameLayout is container and the last is overlay.
     */
    public FragmentProgressionRewardsBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar, FrameLayout frameLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, FrameLayout frameLayout2) {
        // Only argument position ties each TextView to its field, so a subclass that reorders the
        // five TextViews still compiles and mislabels them.
        super(bindingComponent, root, localFieldCount);
        this.progress = progressBar;
        this.container = frameLayout;
        this.titleLabel = textView;
        this.valueLabel = textView2;
        this.subtitleLabel = textView3;
        this.captionLabel = textView4;
        this.footerLabel = textView5;
        this.overlay = frameLayout2;
    }
}
