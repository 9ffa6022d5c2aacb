/*
 * Abstract base for the daily picture item binding, storing two labels and an image in final
 * fields from its constructor. Which view each field holds is decided by the subclass, which
 * passes its mapped slots in alphabetical order of their ids.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds title, icon and subtitle references and no binding logic.
 */
public abstract class LayoutCollectionItemDailyPictureItemBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  /**
   * Schedules a rebind only; the dirty flag lives in the subclass and is left unchanged.
   */
  @Override public void invalidateAll() { requestRebind(); }
    // views
    public final android.widget.TextView titleView;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView subtitleView;

    /**
     * LayoutCollectionItemDailyPictureItemBindingImpl passes its date view as titleView and its badge view as subtitleView.
     */
    public LayoutCollectionItemDailyPictureItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleView
        , android.widget.ImageView iconView
        , android.widget.TextView subtitleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }

}
