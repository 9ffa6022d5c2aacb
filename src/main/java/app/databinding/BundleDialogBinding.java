/*
 * Binds a bundle dialog layout: mapBindings fills a nine-slot array with the DialogFrameLayout
 * root at index 0 and the eight views listed in viewIds at indices 1 to 8, which are cast and
 * passed to BundleDialogBaseBinding. The constructor then tags the root with the binding, sets one
 * dirty bit and asks for a rebind; there are no variables, so executeBindings only clears the
 * bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.app.widget.DialogFrameLayout;
import com.example.app.widget.FButton;

/** @noinspection ALL*/
public class BundleDialogBinding extends BundleDialogBaseBinding {
  public long dirtyFlags = -1L;
  
  public final DialogFrameLayout rootLayout;
  
  public static final SparseIntArray viewIds;
  
  static {
    viewIds = new SparseIntArray();
    viewIds.put(com.soldalio.colorbynumber.R.id.toolbar, 1);
    viewIds.put(com.soldalio.colorbynumber.R.id.close_button, 2);
    viewIds.put(com.soldalio.colorbynumber.R.id.small_bundle_button, 3);
    viewIds.put(com.soldalio.colorbynumber.R.id.small_bundle_prize_label, 4);
    viewIds.put(com.soldalio.colorbynumber.R.id.medium_bundle_button, 5);
    viewIds.put(com.soldalio.colorbynumber.R.id.medium_bundle_prize_label, 6);
    viewIds.put(com.soldalio.colorbynumber.R.id.big_bundle_button, 7);
    viewIds.put(com.soldalio.colorbynumber.R.id.big_bundle_prize_label, 8);
  }
  
  public BundleDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Nine is one root slot plus the eight ids put in viewIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIds));
  }
  
  private BundleDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes the views in a different order from their indices, for example
    // bigBundleButton from slot 7 and toolbar from slot 1, so any change to viewIds must be
    // matched here.
    super(bindingComponent, root, 0, (FButton) bindings[7], (TextView) bindings[8], (ImageView) bindings[2], (FButton) bindings[5], (TextView) bindings[6], (FButton) bindings[3], (TextView) bindings[4], (FrameLayout) bindings[1]);
    this.rootLayout = (DialogFrameLayout) bindings[0];
    this.rootLayout.setTag(null);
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
