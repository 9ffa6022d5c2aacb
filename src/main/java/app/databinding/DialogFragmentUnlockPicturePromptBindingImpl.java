/*
 * Binds a dialog whose only named view is a ViewSwitcher. mapBindings fills a two-slot array from
 * the inflated tree, and the constructor hands slot 1 to the parent, keeps slot 0 as rootLayout
 * and schedules a rebind. executeBindings and hasPendingBindings share the dirty flag under this
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewSwitcher;

import com.example.app.widget.DialogFrameLayout;

/** @noinspection ALL*/
public class DialogFragmentUnlockPicturePromptBindingImpl extends DialogFragmentUnlockPicturePromptBinding {
  public long dirtyFlags = -1L;
  
  public final DialogFrameLayout rootLayout;
  
  public static final SparseIntArray viewIds;
  
  static {
    viewIds = new SparseIntArray();
    // Only view_switcher is looked up by id, so no other child gets a slot.
    viewIds.put(com.soldalio.colorbynumber.R.id.view_switcher, 1);
  }
  
  public DialogFragmentUnlockPicturePromptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 2 is one above the highest index in viewIds; slot 0 is the dialog root and slot 1 the
    // switcher.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
  }
  
  private DialogFragmentUnlockPicturePromptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ViewSwitcher) bindings[1]);
    // Throws ClassCastException if the root is not a DialogFrameLayout.
    this.rootLayout = (DialogFrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(com.soldalio.colorbynumber.R.id.dataBinding, this);
    synchronized(this) {
      // Marks one pending bit. hasPendingBindings reports true until executeBindings resets it to
      // 0.
      dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  /**
   * Clears the bit set in the constructor; no view is touched.
   */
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
    // Nothing is observed, so this is always false.
    return false ;
  }
}
