/*
 * Creates the rating binding from an eleven-slot array, with the root ConstraintFrameLayout in
 * slot 0 and the ten ids of viewIds in slots 1 to 10. The private constructor forwards slots 1 to
 * 10 to the parent in an order that differs from slot order, keeps the root as rootLayout and
 * stores the binding on it. It then sets dirtyFlags to 1 and requests a rebind, whose
 * executeBindings resets the flag that hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.app.widget.GradientImageView;
import com.soldalio.constraintframelayout.widget.ConstraintFrameLayout;

/** @noinspection ALL*/
public class LayoutRatingBindingImpl extends LayoutRatingBinding {
  /**
   * The constructor replaces -1 with 1, so after construction the field only holds 1 or 0.
   */
  public long dirtyFlags = -1L;
  
  public final ConstraintFrameLayout rootLayout;
  
  public static final SparseIntArray viewIds;
  
  static {
    viewIds = new SparseIntArray();
    viewIds.put(com.soldalio.colorbynumber.R.id.background, 1);
    viewIds.put(com.soldalio.colorbynumber.R.id.text_a, 2);
    viewIds.put(com.soldalio.colorbynumber.R.id.text_b, 3);
    viewIds.put(com.soldalio.colorbynumber.R.id.star_a, 4);
    viewIds.put(com.soldalio.colorbynumber.R.id.star_b, 5);
    viewIds.put(com.soldalio.colorbynumber.R.id.star_c, 6);
    viewIds.put(com.soldalio.colorbynumber.R.id.star_d, 7);
    viewIds.put(com.soldalio.colorbynumber.R.id.star_e, 8);
    viewIds.put(com.soldalio.colorbynumber.R.id.text_c, 9);
    viewIds.put(com.soldalio.colorbynumber.R.id.rate_button, 10);
  }
  
  public LayoutRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 11 is one above the highest index in viewIds; slot 0 is the root layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIds));
  }
  
  /**
   * For example, star_a in slot 4 becomes the parent's parameter second, while star_e in slot 8
   * becomes first.
   */
  private LayoutRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes the rate button (slot 10) second and the three texts last, so each cast
    // must match the slot its id maps to in viewIds.
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[10], (GradientImageView) bindings[4], (GradientImageView) bindings[5], (GradientImageView) bindings[6], (GradientImageView) bindings[7], (GradientImageView) bindings[8], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[9]);
    this.rootLayout = (ConstraintFrameLayout) bindings[0];
    // Clears the plain tag; the binding is stored on root under the separate dataBinding key.
    this.rootLayout.setTag(null);
    root.setTag(com.soldalio.colorbynumber.R.id.dataBinding, this);
    synchronized(this) {
      // executeBindings only clears this, since no expressions are bound.
      dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public void executeBindings() {
    // Writes under the same lock that hasPendingBindings reads under, so a check from another
    // thread sees the cleared flag.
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
