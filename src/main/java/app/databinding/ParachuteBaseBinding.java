package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ParachuteBaseBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }

    /**
     * The two Space views are accepted but not kept. The item argument is stored as item,
     * and itemRoot is the layout root in ParachuteBinding.
     */
    public ParachuteBaseBinding(Object bindingComponent, View root, int localFieldCount, android.widget.Space bottom, android.widget.ImageView giftIcon, com.soldalio.constraintframelayout.widget.ConstraintFrameLayout item, android.widget.ImageView parachuteIcon, com.soldalio.constraintframelayout.widget.ConstraintFrameLayout itemRoot, android.widget.Space top) {
        super(bindingComponent, root, localFieldCount);
        this.giftIcon = giftIcon;
        this.item = item;
        this.parachuteIcon = parachuteIcon;
        this.itemRoot = itemRoot;
    }

    public final android.widget.ImageView giftIcon;
    public final com.soldalio.constraintframelayout.widget.ConstraintFrameLayout item;
    public final android.widget.ImageView parachuteIcon;
    public final com.soldalio.constraintframelayout.widget.ConstraintFrameLayout itemRoot;
}
