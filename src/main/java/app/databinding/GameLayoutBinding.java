/*
 * Exposes the five containers of the game layout, a ConstraintFrameLayout root and four
 * FrameLayouts, as final fields assigned once in the constructor from views a subclass has already
 * looked up. It takes no variables, and invalidateAll only schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.soldalio.constraintframelayout.widget.ConstraintFrameLayout;

public abstract class GameLayoutBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }

  @NonNull
  public final FrameLayout bottomToolbarContainer;

  @NonNull
  public final FrameLayout fallingItemContainer;

  @NonNull
  public final FrameLayout gameContainer;

  @NonNull
  public final ConstraintFrameLayout rootLayout;

  @NonNull
  public final FrameLayout topToolbarContainer;

  /**
   * Parameters come in alphabetical order, not slot order, so a subclass must match each view to
   * its name; for example, gameContainer receives slot 1 in GameLayoutBindingImpl.
   */
  public GameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomToolbarContainer, FrameLayout fallingItemContainer,
      FrameLayout gameContainer, ConstraintFrameLayout rootLayout,
      FrameLayout topToolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomToolbarContainer = bottomToolbarContainer;
    this.fallingItemContainer = fallingItemContainer;
    this.gameContainer = gameContainer;
    this.rootLayout = rootLayout;
    this.topToolbarContainer = topToolbarContainer;
  }
}
