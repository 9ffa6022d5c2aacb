/*
 * Abstract base for a virtual money product list item that holds seven views: four text views, two
 * image views and the FlatFrameLayout button. It binds no variables, so setVariable returns false
 * for every id and invalidateAll only schedules a rebind. The subclass must pass the views in this
 * constructor's parameter order, which differs from their slot order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_consumables_list_item_virtual_money_product (LayoutConsumablesListItemVirtualMoneyProductBindingImpl fills it).
 * buttonLabel is the button's label (R.id.button_label): it shows the price in gold.
 */
public abstract class LayoutConsumablesListItemVirtualMoneyProductBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }

    public final android.widget.TextView amountLabel;
    public final com.example.app.widget.FlatFrameLayout button;
    public final android.widget.ImageView buttonIcon;
    public final android.widget.TextView buttonLabel;
    public final android.widget.ImageView imageIcon;
    public final android.widget.TextView nameLabel;
    public final android.widget.TextView textIcon;

    public LayoutConsumablesListItemVirtualMoneyProductBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView amountLabel
        , com.example.app.widget.FlatFrameLayout button
        , android.widget.ImageView buttonIcon
        , android.widget.TextView buttonLabel
        , android.widget.ImageView imageIcon
        , android.widget.TextView nameLabel
        , android.widget.TextView textIcon
        ) {
        // Every field is final and is assigned once here, after the ViewDataBinding constructor
        // has run, so none can be replaced later.
        super(bindingComponent, root, localFieldCount);
        this.amountLabel = amountLabel;
        this.button = button;
        this.buttonIcon = buttonIcon;
        this.buttonLabel = buttonLabel;
        this.imageIcon = imageIcon;
        this.nameLabel = nameLabel;
        this.textIcon = textIcon;
    }
}
