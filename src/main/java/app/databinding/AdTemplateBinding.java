/*
 * Binds an inflated ad layout: a CardView root and one TemplateView, found through viewIds, are
 * cast out of the mapBindings array and handed to TemplateBaseBinding. The constructor marks the
 * binding dirty and asks for a rebind. executeBindings only clears the flags, because no variables
 * or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.google.android.ads.nativetemplates.TemplateView;

/** @noinspection ALL*/
public class AdTemplateBinding extends TemplateBaseBinding {
  public long dirtyFlags = 0xffffffffffffffffL;

  public final CardView rootCard;

  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(com.soldalio.colorbynumber.R.id.my_template, 1);
  }

  public AdTemplateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Size 2 leaves room for the root at index 0 and the template at index 1, the slot that
    // viewIds maps its id to.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
  }
  private AdTemplateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TemplateView) bindings[1]);
    this.rootCard = (CardView) bindings[0];
    this.rootCard.setTag(null);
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
      return false;
  }
}
