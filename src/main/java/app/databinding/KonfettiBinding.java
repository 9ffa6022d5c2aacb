/*
 * Binds a layout whose root is the KonfettiView itself, with no other mapped views, then tags the
 * root, marks one dirty bit and requests a rebind that clears it.
 */
package app.databinding;

import android.view.View;

import nl.dionsegijn.konfetti.KonfettiView;

/** @noinspection ALL*/
public class KonfettiBinding extends KonfettiBaseBinding {
  public long dirtyFlags = -1L;
  
  public KonfettiBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // With no id map and a size of 1, only slot 0, the root, is filled, so it is cast straight to
    // KonfettiView.
    super(bindingComponent, root, 0, (KonfettiView) mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.konfettiView.setTag(null);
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
