/*
 * Abstract base for the promotion item binding. Its constructor stores an image view and a caption
 * label in final fields and passes the component, root and field count to ViewDataBinding
 * unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutCollectionItemAppPromotionItemBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  /**
   * Schedules a rebind only and sets no dirty flag.
   */
  @Override public void invalidateAll() { requestRebind(); }
    public final TextView caption;
    public final ImageView image;

    /**
     * Stores image and caption by parameter position. Subclasses supply both from their mapped
     * view array.
     */
    public LayoutCollectionItemAppPromotionItemBinding(Object obj, View view, int i, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.image = imageView;
        this.caption = textView;
    }
}
