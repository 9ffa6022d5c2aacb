/*
 * Abstract base for the picture item binding. Its constructor takes five views in alphabetical
 * order of their ids and stores three of them, leaving descriptionLabel and captionLabel unkept.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds an image, a title and a gradient image, with no binding logic.
 */
public abstract class LayoutCollectionItemPictureItemBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  /**
   * Schedules a rebind only. No dirty flag is set, since the flags are declared in the subclass.
   */
  @Override public void invalidateAll() { requestRebind(); }
    // views
    public final android.widget.ImageView imageView;
    public final android.widget.TextView titleView;
    public final com.example.app.widget.GradientImageView gradientImage;

    /**
     * Subclasses pass views in the order image, description, title, gradient image, caption.
     */
    public LayoutCollectionItemPictureItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView descriptionLabel
        , android.widget.TextView titleView
        , com.example.app.widget.GradientImageView gradientImage
        , android.widget.TextView captionLabel
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        // From the subclass this receives the new_badge view, while the view with id title arrives
        // as captionLabel.
        this.titleView = titleView;
        this.gradientImage = gradientImage;
    }

}
