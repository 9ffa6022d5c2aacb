/*
 * Binds one colour-number item. setItem stores a ColorItem and marks it dirty, and executeBindings
 * later reads its colour and selected flag to decide between showing a tinted filled circle and
 * showing the shadow and number text. The two calls share dirty bits under the binding's lock: 0x1
 * means the item changed, and 0x2 is set by the constructor so the first pass binds as well.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.colorselector.ColorItem;

import com.soldalio.constraintframelayout.widget.ConstraintFrameLayout;

/** @noinspection ALL*/
public class NumberItemBinding extends NumberItemBaseBinding {
  public long dirtyFlags = -1L;
  
  public final FrameLayout rootLayout;
  
  public static final SparseIntArray viewIds;
  
  static {
    viewIds = new SparseIntArray();
    viewIds.put(com.soldalio.colorbynumber.R.id.number_container, 4);
    viewIds.put(com.soldalio.colorbynumber.R.id.circle_outline, 5);
  }
  
  public NumberItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Six slots: the root is at 0, and viewIds puts the container at 4 and the outline at 5; slots
    // 1 to 3 have no entry in viewIds, and their tags are cleared below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
  }
  
  private NumberItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[5], (ImageView) bindings[3], (View) bindings[1], (ConstraintFrameLayout) bindings[4], (AppCompatTextView) bindings[2]);
    this.circleFill.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.shadowView.setTag(null);
    this.numberText.setTag(null);
    root.setTag(com.soldalio.colorbynumber.R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 2L;
    }
    requestRebind();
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
  public void setItem(ColorItem _item) {
    this.item = _item;
    synchronized(this) {
      // The OR keeps any bit already pending, such as 0x2 before the first pass.
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public void executeBindings() {
    int itemColor = 0;
    boolean itemSelected = false;
    int circleFillTint = 0;
    int shadowAndNumberVisibility = 0;
    int circleFillVisibility = 0;
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing in one locked step means a setItem that lands after the copy keeps
      // its bit for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ColorItem item = this.item;
    // A selected item shows the filled circle; otherwise the shadow and the number are shown
    if ((dirtyFlags & 0x3L) != 0) {
        // A null item leaves colour 0 and unselected, so the fill is hidden and the shadow and
        // number are shown.
        if(item != null) {
            itemColor = item.color;
            itemSelected = item.selected;
        }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
            circleFillTint = itemColor;
        // Example: selected true with colour 0xFF0000FF gives a fill that is VISIBLE and tinted
        // that colour, with shadow and number GONE; selected false swaps the visibilities.
        shadowAndNumberVisibility = itemSelected ? android.view.View.GONE : android.view.View.VISIBLE;
        circleFillVisibility = itemSelected ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        
            // setBackgroundTintList on View exists only from API 21, so on older devices only the
            // visibility changes.
            if(android.os.Build.VERSION.SDK_INT >= 21) {
                this.circleFill.setBackgroundTintList(ColorStateList.valueOf(circleFillTint));
            }
        this.circleFill.setVisibility(circleFillVisibility);
        this.shadowView.setVisibility(shadowAndNumberVisibility);
        this.numberText.setVisibility(shadowAndNumberVisibility);
    }
  }
}
