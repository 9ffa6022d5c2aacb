/*
 * Abstract base for a gallery item binding that keeps an ImageView and a TextView title supplied
 * by a subclass. It accepts no variables: setVariable returns false for every id, and
 * invalidateAll only schedules a rebind. The two fields, fixed at construction, are all this class
 * offers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds an image and a title reference and no binding logic.
 */
public abstract class LayoutGalleryItemBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }
    // views
    public final android.widget.ImageView imageView;
    public final android.widget.TextView titleView;

    /**
     * Views are taken in the order image, then title.
     */
    public LayoutGalleryItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
    }

}
