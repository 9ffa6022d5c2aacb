/*
 * Abstract base for the shop screen binding, holding the title label and two frames that
 * FragmentShopBindingImpl supplies from its mapped slots. Its constructor takes a fourth view, a
 * LinearLayout, that it does not keep, and the static block fixes DEFAULT_VALUE at 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a title and two frame references and no binding logic.
 */
public abstract class FragmentShopBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  /**
   * Only schedules a rebind. The dirty flags belong to the subclass and are not set here, so
   * hasPendingBindings is unaffected by this call.
   */
  @Override public void invalidateAll() { requestRebind(); }
    public static final int DEFAULT_VALUE;
    // views
    public final android.widget.TextView titleView;
    public final android.widget.FrameLayout firstFrame;
    public final android.widget.FrameLayout secondFrame;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Subclasses pass views in the order done button, gold label, list container, toolbar
     * container. The done button is not stored as a field.
     */
    public FragmentShopBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout rootLayout
        , android.widget.TextView titleView
        , android.widget.FrameLayout firstFrame
        , android.widget.FrameLayout secondFrame
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
    }
}
