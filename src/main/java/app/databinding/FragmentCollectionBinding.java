/*
 * Abstract binding that exposes a single FrameLayout, contentFrame, and supports no variables:
 * setVariable returns false, and invalidateAll only requests a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCollectionBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }

    /**
     * FragmentCollectionBindingImpl passes its root view, so contentFrame is the layout root.
     */
    public FragmentCollectionBinding(Object bindingComponent, View root, int localFieldCount, android.widget.FrameLayout contentFrame) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
    }

    /**
     * Declared after the constructor but, being final, assigned exactly once inside it.
     */
    public final android.widget.FrameLayout contentFrame;
}
