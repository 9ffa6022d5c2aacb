/*
 * Abstract data-binding base that exposes one FrameLayout as frame, stored from the constructor
 * argument after ViewDataBinding is set up. FrameBinding maps that view and passes it in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }
    public final FrameLayout frame;

    public BaseFrameBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frame = frameLayout;
    }
}
