/*
 * Abstract base for the color selector binding. Its constructor hands the component, root and
 * field count to ViewDataBinding and keeps the supplied RecyclerView in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding that exposes one RecyclerView; it has the same shape as LayoutHardnessListBinding but is a
 * separate type.
 */
public abstract class LayoutColorSelectorBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  /**
   * Schedules a rebind only; no dirty flag is set here.
   */
  @Override public void invalidateAll() { requestRebind(); }
    public final RecyclerView recyclerView;

    public LayoutColorSelectorBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

}
