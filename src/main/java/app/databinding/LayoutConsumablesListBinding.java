/*
 * Abstract base for the consumables list binding, holding a single RecyclerView that a subclass
 * casts and passes in. It binds no variables, so setVariable returns false for every id and
 * invalidateAll only schedules a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutConsumablesListBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }

    public static final int defaultIndex = 0;
    /**
     * LayoutConsumablesListBindingImpl passes its root view here, so the RecyclerView is the whole layout.
     */
    public LayoutConsumablesListBinding(Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        // Assigned after super returns, so the field is set before any subclass constructor body
        // runs.
        this.recyclerView = recyclerView;
    }

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
}
