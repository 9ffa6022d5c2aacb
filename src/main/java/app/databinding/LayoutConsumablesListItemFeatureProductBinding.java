/*
 * Abstract base for a feature product list item, holding its button, button label, image icon,
 * name label and text icon views as final fields. It binds no variables: setVariable returns false
 * for every id and invalidateAll only schedules a rebind. The subclass therefore supplies all the
 * views at construction, and nothing changes them afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutConsumablesListItemFeatureProductBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }

    /**
     * All five views are stored. LayoutConsumablesListItemFeatureProductBindingImpl fills them from slots 4, 5, 1, 3, 2, so parameter
     * order and slot order differ.
     */
    public LayoutConsumablesListItemFeatureProductBinding(Object bindingComponent, View root, int localFieldCount, com.example.app.widget.FlatFrameLayout button, android.widget.TextView buttonLabel, android.widget.ImageView imageIcon, android.widget.TextView nameLabel, android.widget.TextView textIcon) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.buttonLabel = buttonLabel;
        this.imageIcon = imageIcon;
        this.nameLabel = nameLabel;
        this.textIcon = textIcon;
    }

    /**
     * FlatFrameLayout is the type the subclass casts slot 4 to; button is the only view here whose
     * type is not from android.widget.
     */
    public final com.example.app.widget.FlatFrameLayout button;
    public final android.widget.TextView buttonLabel;
    public final android.widget.ImageView imageIcon;
    public final android.widget.TextView nameLabel;
    public final android.widget.TextView textIcon;
}
