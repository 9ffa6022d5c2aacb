/*
 * Base binding for a buy card layout. Its constructor accepts five child views from a subclass but
 * stores none of them. setVariable rejects every id by returning false, and invalidateAll asks for
 * a rebind without touching any dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for buy cards with no binding logic.
 */
public abstract class LayoutProductListItemWatchItemBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }

    /**
     * Subclasses must pass views in the order frame, container, buy button, description, title.
     */
    public LayoutProductListItemWatchItemBinding(Object bindingComponent, View root, int localFieldCount
        , com.soldalio.constraintframelayout.widget.ConstraintFrameLayout frame
        , android.widget.LinearLayout container
        , android.widget.TextView buyButton
        , android.widget.TextView descriptionLabel
        , android.widget.TextView titleLabel
        ) {
        super(bindingComponent, root, localFieldCount);
    }

}
