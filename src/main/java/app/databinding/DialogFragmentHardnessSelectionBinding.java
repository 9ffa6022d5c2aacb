/*
 * Stores two FrameLayouts from an inflated layout in the order its constructor gets them, with no
 * variables: setVariable refuses every id and invalidateAll just schedules a pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds two frame references and no binding logic. Each subclass keeps its own dirty flags.
 */
public abstract class DialogFragmentHardnessSelectionBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }
    /**
     * Assigned in the static block rather than at declaration, so it is not a compile-time
     * constant, and other classes read it at run time instead of inlining 0.
     */
    public static final int DEFAULT_VALUE;
    // views
    public final android.widget.FrameLayout firstFrame;
    public final android.widget.FrameLayout secondFrame;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Frames are stored in the order given. DialogFragmentHardnessSelectionBindingImpl passes its content container
     * first.
     */
    public DialogFragmentHardnessSelectionBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout firstFrame
        , android.widget.FrameLayout secondFrame
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
    }

}
