/*
 * Base binding that keeps the RecyclerView passed by a subclass as recyclerView and declares no
 * variables. setVariable returns false for every id, and invalidateAll only requests a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a single list reference and no binding logic.
 */
public abstract class LayoutProgressionRewardsBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }
    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public LayoutProgressionRewardsBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

}
