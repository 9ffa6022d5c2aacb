/*
 * Abstract base for the bottom toolbar binding. Of the five views its constructor receives, in
 * alphabetical order of their ids, only the color selector frame is stored, and setVariable
 * accepts no id.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBottomToolbarBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  /**
   * Schedules a rebind only. The dirty flags live in the subclass, so hasPendingBindings is not
   * changed by this call.
   */
  @Override public void invalidateAll() { requestRebind(); }

    /**
     * Of the five views passed in, only colorSelectorContainer is kept. Subclasses must still pass all five
     * in this order.
     */
    public LayoutBottomToolbarBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView arrow, android.widget.FrameLayout colorSelectorContainer, com.soldalio.constraintframelayout.widget.ConstraintFrameLayout navigateButton, com.example.app.widget.GradientImageView tipIcon, android.widget.LinearLayout toolbox) {
        super(bindingComponent, root, localFieldCount);
        this.colorSelectorContainer = colorSelectorContainer;
    }

    public final android.widget.FrameLayout colorSelectorContainer;
}
