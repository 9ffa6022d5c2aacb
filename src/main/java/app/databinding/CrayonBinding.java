package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.example.app.widget.CrayonView;

public abstract class CrayonBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }

  public CrayonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CrayonView crayon1) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
