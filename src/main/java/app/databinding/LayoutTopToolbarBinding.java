package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutTopToolbarBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }

    /**
     * All four views are stored. LayoutTopToolbarBindingImpl fills them from bindings slots 1 to 4 in this
     * same order.
     */
    public LayoutTopToolbarBinding(Object data, View view, int i, android.widget.FrameLayout firstFrame, android.widget.FrameLayout secondFrame, android.widget.LinearLayout linearContainer, android.widget.TextView titleText) {
        super(data, view, i);
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.linearContainer = linearContainer;
        this.titleText = titleText;
    }

    public final android.widget.FrameLayout firstFrame;
    public final android.widget.FrameLayout secondFrame;
    public final android.widget.LinearLayout linearContainer;
    public final android.widget.TextView titleText;
}
