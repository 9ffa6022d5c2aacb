/*
 * Base binding that stores three of the four views a subclass passes: background, label, and the
 * GradientImageView argument as starView. The ImageView argument starViewTint is accepted but not
 * kept. setVariable returns false for any id, and invalidateAll only requests a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.app.widget.GradientImageView;

/**
 * Holds the background, label and star views of a star item. Each field is fixed once the
 * constructor returns.
 */
public abstract class LayoutToolButtonBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }
  public final View background;
  
  public final TextView label;
  
  public final GradientImageView starView;
  
  public LayoutToolButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, TextView label, ImageView starViewTint,
      GradientImageView starViewBackgroundTint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.label = label;
    this.starView = starViewBackgroundTint;
  }
}
