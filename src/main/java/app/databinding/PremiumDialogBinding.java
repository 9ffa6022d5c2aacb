/*
 * Gives typed access to the dialog layout's close image, text button and action button. A subclass
 * resolves these views from the tree, and the layout has no variables, so the generic setter
 * accepts nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.soldalio.constraintframelayout.widget.ConstraintFrameLayout;

public abstract class PremiumDialogBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  /**
   * Only schedules a rebind; no dirty bits exist here for it to set.
   */
  @Override public void invalidateAll() { requestRebind(); }
    public final ImageView closeButton;
    public final TextView learnMoreButton;
    public final Button startTrialButton;

    public PremiumDialogBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintFrameLayout a
        , ImageView ab
        , LinearLayout b
        , ImageView closeButton
        , TextView learnMoreButton
        , Button startTrialButton
    ) {
        // The three exposed final fields are assigned once, after the parent constructor.
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.learnMoreButton = learnMoreButton;
        this.startTrialButton = startTrialButton;
    }

}
