/*
 * Binds a hardness item row: following viewIds, mapBindings returns the LinearLayout root at index
 * 0, the radio button at 1 and the preview at 2. Construction tags the root with this binding,
 * sets one dirty bit and requests a rebind; executeBindings then clears the bits with nothing else
 * to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.example.app.widget.HardnessPreview;

/** @noinspection ALL*/
public class HardnessItemBinding extends HardnessItemBaseBinding {
  public long dirtyFlags = -1L;
  
  public final LinearLayout rootLayout;
  
  public static final SparseIntArray viewIds;
  
  static {
    viewIds = new SparseIntArray();
    viewIds.put(com.soldalio.colorbynumber.R.id.name_label, 1);
    viewIds.put(com.soldalio.colorbynumber.R.id.hardness_preview, 2);
  }
  
  public HardnessItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
  }
  
  private HardnessItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order is swapped: index 2 goes in first as the preview and index 1 second as the name
    // label.
    super(bindingComponent, root, 0, (HardnessPreview) bindings[2], (RadioButton) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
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
