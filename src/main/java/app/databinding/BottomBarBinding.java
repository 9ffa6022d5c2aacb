/*
 * Binds a bottom bar layout whose CoordinatorLayout root sits at index 0 of the mapBindings array,
 * with the app bar, navigation view and action button at indices 1 to 3 as viewIds lists them.
 * Construction casts these, stores the binding on the root, sets one dirty bit and requests a
 * rebind; executeBindings then only clears the bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** @noinspection ALL*/
public class BottomBarBinding extends BottomBarBaseBinding {
  public long dirtyFlags = -1L;
  
  public final CoordinatorLayout rootLayout;
  
  public static final SparseIntArray viewIds;
  
  static {
    viewIds = new SparseIntArray();
    viewIds.put(com.soldalio.colorbynumber.R.id.bottom_app_bar, 1);
    viewIds.put(com.soldalio.colorbynumber.R.id.bottom_navigation_view, 2);
    viewIds.put(com.soldalio.colorbynumber.R.id.floating_action_button, 3);
  }
  
  public BottomBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
  }
  
  private BottomBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast assumes the view found for that index has the named type; a different view class
    // there throws ClassCastException during construction.
    super(bindingComponent, root, 0, (BottomAppBar) bindings[1], (BottomNavigationView) bindings[2], (FloatingActionButton) bindings[3]);
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The keyed tag lets the binding be looked up from the root view later.
    root.setTag(com.soldalio.colorbynumber.R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L ;
    }
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
          return true;
      }
    }
    return false;
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false ;
  }
}
