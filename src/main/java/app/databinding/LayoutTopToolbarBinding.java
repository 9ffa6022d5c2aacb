/*
 * Base binding for the top toolbar that keeps the back, center and done buttons and the gold label
 * as final fields. It defines no variables: setVariable returns false for every id and
 * invalidateAll only requests a rebind, so the stored view references are all it offers.
 */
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
    public LayoutTopToolbarBinding(Object bindingComponent, View root, int localFieldCount, android.widget.FrameLayout backButton, android.widget.FrameLayout centerButton, android.widget.LinearLayout doneButton, android.widget.TextView goldLabel) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.centerButton = centerButton;
        this.doneButton = doneButton;
        this.goldLabel = goldLabel;
    }

    public final android.widget.FrameLayout backButton;
    public final android.widget.FrameLayout centerButton;
    public final android.widget.LinearLayout doneButton;
    public final android.widget.TextView goldLabel;
}
