package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Declares no view fields. SpaceBindingImpl keeps its only view itself.
 */
public abstract class SpaceBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }

  public SpaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
