/*
 * Abstract base for a hardness grid item binding, exposing a HardnessPreview, an icon ImageView
 * and a label TextView that a subclass casts from its mapped views. It binds no variables:
 * setVariable returns false for every id, and invalidateAll only schedules a rebind. Subclasses
 * must match the parameter order: card, preview, icon, label.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.example.app.widget.HardnessPreview;

/**
 * Base binding for a hardness preview; the CardView is passed in, but only hardnessPreview,
 * iconView and labelText are exposed.
 */
public abstract class LayoutHardnessListGridItemBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }
    public final HardnessPreview hardnessPreview;
    public final ImageView iconView;
    public final TextView labelText;

    public LayoutHardnessListGridItemBinding(Object bindingComponent, View root, int localFieldCount
        , CardView cardView
        , HardnessPreview hardnessPreview
        , ImageView iconView
        , TextView labelText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.hardnessPreview = hardnessPreview;
        this.iconView = iconView;
        this.labelText = labelText;
    }

}
