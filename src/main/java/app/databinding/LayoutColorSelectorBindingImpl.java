/*
 * Binds a layout whose root is a FrameLayout holding a RecyclerView with id recycler_view. The
 * public constructor maps the view tree once into a two-slot array, and the private one casts
 * those slots into fields. dirtyFlags, guarded by the instance lock, tracks whether a rebind is
 * pending: the constructor sets it to 1, executeBindings clears it to 0, and hasPendingBindings
 * reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** @noinspection ALL*/
public class LayoutColorSelectorBindingImpl extends LayoutColorSelectorBinding {
  /**
   * Starts with every bit set; the constructor lowers it to 1 and executeBindings clears it to 0.
   */
  public long dirtyFlags = -1L;
  
  public final FrameLayout rootLayout;
  
  public static final SparseIntArray viewIds;
  
  static {
    viewIds = new SparseIntArray();
    viewIds.put(com.soldalio.colorbynumber.R.id.recycler_view, 1);
  }
  
  public LayoutColorSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 2 is one above the highest index in viewIds; slot 0 becomes the root layout and slot 1 the
    // recycler view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
  }
  
  private LayoutColorSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The RecyclerView in slot 1 goes to the parent; a view of another type there throws
    // ClassCastException.
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding under the dataBinding key on the root so it can be found from the view
    // later.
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
    // The local field count is 0, so nothing is observed.
    return false ;
  }
}
