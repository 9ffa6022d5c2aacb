/*
 * Abstract base for the bottom bar binding that passes the binding component, root view and local
 * field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class BottomBarBaseBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }
  /**
   * The app bar, navigation view and action button arguments are accepted for the subclass call
   * but are not stored in fields here.
   */
  public BottomBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomAppBar bottomAppBar, BottomNavigationView bottomNavigationView,
      FloatingActionButton floatingActionButton) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
