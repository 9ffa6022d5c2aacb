/*
 * Base binding for the rating layout. The constructor takes the content container and nine child
 * views but keeps only labelText. It declares no variables, so setVariable returns false for every
 * id and invalidateAll just requests a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.app.widget.GradientImageView;

/**
 * Base binding for a gradient item; of the ten passed views only labelText is exposed, so the five
 * GradientImageViews are not reachable through it.
 */
public abstract class LayoutRatingBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }
    public final TextView labelText;

    public LayoutRatingBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout content
        , TextView labelText
        , GradientImageView second
        , GradientImageView fourth
        , GradientImageView third
        , GradientImageView fifth
        , GradientImageView first
        , TextView firstText
        , TextView fourthText
        , TextView thirdText
    ) {
        super(bindingComponent, root, localFieldCount);
        // Whatever view the subclass passes second lands here; LayoutRatingBindingImpl passes its
        // rate_button slot.
        this.labelText = labelText;
    }

}
