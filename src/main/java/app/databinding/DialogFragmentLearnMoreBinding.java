/*
 * Keeps four of the eight views passed to its constructor as final fields; frameRoot, iconView,
 * rootLayout and subtitleView are accepted but not stored. There are no variables: setVariable
 * refuses every id and invalidateAll only schedules a pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds content, title, buy button and footer references, with no binding logic.
 */
public abstract class DialogFragmentLearnMoreBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }
    // views
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.TextView titleView;
    public final com.google.android.material.button.MaterialButton buyButton;
    public final android.widget.FrameLayout footerFrame;

    /**
     * Subclasses pass views in the order frame root, icon, root layout, content, title, buy
     * button, subtitle, footer.
     */
    public DialogFragmentLearnMoreBinding(Object bindingComponent, View root, int localFieldCount
        , com.soldalio.constraintframelayout.widget.ConstraintFrameLayout frameRoot
        , android.widget.ImageView iconView
        , com.soldalio.constraintframelayout.widget.ConstraintFrameLayout rootLayout
        , android.widget.LinearLayout contentLayout
        , android.widget.TextView titleView
        , com.google.android.material.button.MaterialButton buyButton
        , android.widget.TextView subtitleView
        , android.widget.FrameLayout footerFrame
        ) {
        // localFieldCount sizes the table of observed fields, and the subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        // From DialogFragmentLearnMoreBindingImpl, contentLayout is the developer_message view,
        // titleView the paragraphs view, buyButton start_free_trial and footerFrame
        // toolbar_container.
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.buyButton = buyButton;
        this.footerFrame = footerFrame;
    }

}
