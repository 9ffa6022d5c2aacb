package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }
    public final TextView spinButton;

    /**
     * spinButton is the second TextView argument, not the first, so callers must keep this order.
     */
    public SingleTextBinding(Object bindingComponent, View root, int localFieldCount, TextView badge, ImageView rouletteWheel, TextView spinButton, TextView titleLabel) {
        super(bindingComponent, root, localFieldCount);
        this.spinButton = spinButton;
    }
}
