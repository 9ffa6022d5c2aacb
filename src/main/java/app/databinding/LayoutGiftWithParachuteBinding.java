/*
 * Abstract base for the gift-with-parachute layout binding, exposing the view passed first as
 * dividerView. No variables are bound: setVariable returns false for every id, and invalidateAll
 * only schedules a rebind without setting a dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a divider reference and no binding logic.
 */
public abstract class LayoutGiftWithParachuteBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }
    // views
    public final android.view.View dividerView;

    /**
     * Views are taken in the order divider, icon, gradient.
     */
    public LayoutGiftWithParachuteBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View dividerView
        , android.widget.ImageView iconView
        , com.example.app.widget.GradientImageView gradientView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
    }

}
