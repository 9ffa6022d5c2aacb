/*
 * Holds a RecyclerView and a TextView, each assigned once in the constructor; no variables are
 * accepted, and invalidateAll only schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }

  public final RecyclerView recyclerView;
  public final TextView textD;

  /**
   * Parameter order matches RecyclerTextBindingImpl's casts: slot 1 becomes recyclerView and slot
   * 2 becomes textD.
   */
  public RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView textD) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textD = textD;
  }
}
