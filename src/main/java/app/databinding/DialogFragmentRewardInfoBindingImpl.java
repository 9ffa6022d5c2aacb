/*
 * Finds a dialog's views by id, hands them to the abstract parent and tracks whether a rebind is
 * pending. The static table tells mapBindings which slot of the returned array each view id fills,
 * and the private constructor casts those slots in the parent's parameter order. A single long
 * flag, guarded by this object's lock, is set in the constructor, cleared by executeBindings and
 * read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import com.example.app.widget.DialogFrameLayout;
import com.example.app.widget.RadialGradientView;

/** @noinspection ALL*/
public class DialogFragmentRewardInfoBindingImpl extends DialogFragmentRewardInfoBinding {
  /**
   * The initializer sets all 64 bits right after super returns, and the constructor body then
   * narrows the flag to 1.
   */
  public long dirtyFlags = -1L;
  
  public final DialogFrameLayout rootLayout;
  
  /**
   * Holds slots 1 to 10; slot 0 is the root and has no entry.
   */
  public static final SparseIntArray viewIds;
  
  static {
    viewIds = new SparseIntArray();
    viewIds.put(com.soldalio.colorbynumber.R.id.bounding_box, 1);
    viewIds.put(com.soldalio.colorbynumber.R.id.roulette_wheel, 2);
    viewIds.put(com.soldalio.colorbynumber.R.id.glow_circle, 3);
    viewIds.put(com.soldalio.colorbynumber.R.id.icon_background, 4);
    viewIds.put(com.soldalio.colorbynumber.R.id.icon, 5);
    viewIds.put(com.soldalio.colorbynumber.R.id.circle, 6);
    viewIds.put(com.soldalio.colorbynumber.R.id.text_background_outer_ring, 7);
    viewIds.put(com.soldalio.colorbynumber.R.id.text_background, 8);
    viewIds.put(com.soldalio.colorbynumber.R.id.amount_of_item, 9);
    viewIds.put(com.soldalio.colorbynumber.R.id.claim_prize_button, 10);
  }
  
  public DialogFragmentRewardInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 11 is one above the highest index in viewIds; slot 0 is the dialog root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIds));
  }
  
  private DialogFragmentRewardInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the parent constructor: amount text (9) first, then bounding box (1), circle
    // (6), claim button (10) and so on. Swapping two slots of the same type, such as the two Space
    // views, throws nothing and silently binds the wrong view.
    super(bindingComponent, root, 0, (TextView) bindings[9], (Space) bindings[1], (Space) bindings[6], (Button) bindings[10], (View) bindings[3], (ImageView) bindings[5], (View) bindings[4], (RadialGradientView) bindings[2], (View) bindings[8], (View) bindings[7]);
    // Slot 0 is the root itself, so a root that is not a DialogFrameLayout makes this cast throw
    // ClassCastException.
    this.rootLayout = (DialogFrameLayout) bindings[0];
    // Clears only the root's plain tag; the keyed tag set on the next line is unaffected.
    this.rootLayout.setTag(null);
    // Lets code that holds only the root view look this binding up under the dataBinding key.
    root.setTag(com.soldalio.colorbynumber.R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 1L;
    }
    // Schedules a pass whose executeBindings only resets the flag to 0.
    requestRebind();
  }
  
  /**
   * Runs on the rebind pass; no view is updated, and the flag is cleared under the same lock the
   * constructor wrote it with.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L ;
    }
  }
  
  /**
   * Reports true from construction until the first executeBindings finishes, and reads under the
   * lock its writers use.
   */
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
    // Always false, because no fields are observed.
    return false ;
  }
}
