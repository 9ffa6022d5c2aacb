/*
 * Abstract base for a number item binding that keeps the outline, fill, shadow, container and text
 * views in public final fields and holds the ColorItem being shown. A subclass implements setItem
 * to store the item and schedule a rebind that reads it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.colorselector.ColorItem;

import com.soldalio.constraintframelayout.widget.ConstraintFrameLayout;

public abstract class NumberItemBaseBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }
  public final View circleOutline;
  
  public final ImageView circleFill;
  
  public final View shadowView;
  
  public final ConstraintFrameLayout numberContainer;
  
  public final AppCompatTextView numberText;
  
  /**
   * Stays null until setItem is called; the subclass binds a null item as unselected with colour
   * 0.
   */
  public ColorItem item;
  
  public NumberItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View circleOutline, ImageView circleFill, View shadowView,
      ConstraintFrameLayout numberContainer, AppCompatTextView numberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleOutline = circleOutline;
    this.circleFill = circleFill;
    this.shadowView = shadowView;
    this.numberContainer = numberContainer;
    this.numberText = numberText;
  }
  
  public abstract void setItem(ColorItem item);
}
