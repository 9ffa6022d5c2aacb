/*
 * Holds the CardView and ImageView of an image card layout, each set once by the constructor; it
 * accepts no variables, since setVariable always returns false.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  /**
   * Only schedules a rebind; the dirty flags live in the subclass and are left as they are.
   */
  @Override public void invalidateAll() { requestRebind(); }

  @NonNull
  public final CardView rootCard;

  @NonNull
  public final ImageView imageView;

  public CardImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView rootCard, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootCard = rootCard;
    this.imageView = imageView;
  }
}
