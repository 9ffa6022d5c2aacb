/*
 * Abstract view holder that a subclass fills once, positionally, through the constructor; callers
 * then read the views from public final fields. No variables can be bound: setVariable returns
 * false for every id, so the rebind requested by invalidateAll has no data to apply.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.app.widget.RadialGradientView;

/**
 * Base binding for a radial-gradient card; the two Space spacers are passed in, but only the eight
 * other views are exposed.
 */
public abstract class DialogFragmentRewardInfoBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  /**
   * Forces a full rebind through ViewDataBinding; for the shown subclass that only reruns
   * executeBindings, which resets its pending flag.
   */
  @Override public void invalidateAll() { requestRebind(); }
    public final Button actionButton;
    public final View bottomView;
    public final ImageView imageView;
    public final View leftSpacer;
    public final RadialGradientView radialView;
    public final View rightSpacer;
    public final TextView titleText;
    public final View topSpacer;

    /**
     * titleText comes first, ahead of the alphabetical rest, and any positional call must keep
     * that order.
     */
    public DialogFragmentRewardInfoBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , Space bottomHorizontalSpacer
        , Space bottomVerticalSpacer
        , Button actionButton
        , View bottomView
        , ImageView imageView
        , View leftSpacer
        , RadialGradientView radialView
        , View rightSpacer
        , View topSpacer
    ) {
        // Must run before the final fields are assigned; the count given here is the number of
        // observable slots, and the subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.bottomView = bottomView;
        this.imageView = imageView;
        this.leftSpacer = leftSpacer;
        this.radialView = radialView;
        this.rightSpacer = rightSpacer;
        this.titleText = titleText;
        this.topSpacer = topSpacer;
    }

}
