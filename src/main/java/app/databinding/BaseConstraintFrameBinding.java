/*
 * Abstract data-binding base for a layout with a constraint frame, a linear layout and four text
 * views. The constructor keeps no view reference and passes only the component, root and field
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.soldalio.constraintframelayout.widget.ConstraintFrameLayout;

public abstract class BaseConstraintFrameBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  /**
   * Asks for a rebind without changing any dirty flag held by a subclass.
   */
  @Override public void invalidateAll() { requestRebind(); }
    public BaseConstraintFrameBinding(Object bindingComponent, View root, int localFieldCount, ConstraintFrameLayout constraintFrameLayout, LinearLayout linearLayout, TextView buyButton, TextView descriptionLabel, TextView textView, TextView titleLabel) {
        super(bindingComponent, root, localFieldCount);
    }
}
