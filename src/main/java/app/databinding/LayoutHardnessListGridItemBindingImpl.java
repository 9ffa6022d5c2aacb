/*
 * Binds a hardness grid item whose root is a FrameLayout. The public constructor maps the tree
 * through viewIds into five slots. The private one casts slots 1, 2, 4 and 3 into the parent,
 * keeps slot 0 as rootLayout, tags the root with this binding and requests a rebind. dirtyFlags,
 * guarded by the instance lock, stays 1 until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.example.app.widget.HardnessPreview;

/** @noinspection ALL*/
public class LayoutHardnessListGridItemBindingImpl extends LayoutHardnessListGridItemBinding {
  /**
   * The constructor overwrites this all-ones start with 1; hasPendingBindings treats any nonzero
   * value as pending.
   */
  public long dirtyFlags = -1L;
  
  public final FrameLayout rootLayout;
  
  public static final SparseIntArray viewIds;
  
  static {
    viewIds = new SparseIntArray();
    viewIds.put(com.soldalio.colorbynumber.R.id.card_view, 1);
    viewIds.put(com.soldalio.colorbynumber.R.id.hardness_preview, 2);
    viewIds.put(com.soldalio.colorbynumber.R.id.name_label, 3);
    // Slot 4, the highest, is why the constructor asks for five slots; a new id needs that count
    // raised.
    viewIds.put(com.soldalio.colorbynumber.R.id.icon_view, 4);
  }
  
  public LayoutHardnessListGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 5 is one above the highest index in viewIds; slot 0 is the root layout and slots 1 to 4
    // follow viewIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
  }
  
  private LayoutHardnessListGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's order, not index order: the icon view is slot 4 and the name
    // label slot 3.
    super(bindingComponent, root, 0, (CardView) bindings[1], (HardnessPreview) bindings[2], (ImageView) bindings[4], (TextView) bindings[3]);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(com.soldalio.colorbynumber.R.id.dataBinding, this);
    synchronized(this) {
      // One pending bit makes hasPendingBindings return true until executeBindings runs.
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
    // Nothing is observed, so a field change never marks this binding dirty.
    return false ;
  }
}
