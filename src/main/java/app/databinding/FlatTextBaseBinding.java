package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FlatTextBaseBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }

    /**
     * icon is accepted but not kept. button, buttonLabel and nameLabel are stored.
     */
    public FlatTextBaseBinding(Object bindingComponent, View root, int localFieldCount, com.example.app.widget.FlatFrameLayout button, android.widget.TextView buttonLabel, android.widget.ImageView icon, android.widget.TextView nameLabel) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.buttonLabel = buttonLabel;
        this.nameLabel = nameLabel;
    }

    public final com.example.app.widget.FlatFrameLayout button;
    public final android.widget.TextView buttonLabel;
    public final android.widget.TextView nameLabel;
}
