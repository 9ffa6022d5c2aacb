/*
 * Abstract base for the hardness list binding, holding one RecyclerView that a subclass supplies.
 * It binds no variables, so setVariable returns false for every id, and invalidateAll only
 * schedules a rebind without setting a dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding whose single view is the RecyclerView that LayoutHardnessListBindingImpl passes from slot 0
 * as the layout root.
 */
public abstract class LayoutHardnessListBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }
    public final static int DEFAULT_FLAG = 0;
    public final RecyclerView recyclerView;

    public LayoutHardnessListBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

}
