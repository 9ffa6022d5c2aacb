/*
 * Base binding for a view switcher that keeps four views as final fields: the left and right
 * panels, the root FrameLayout and a touch layer. It declares no variables, so setVariable returns
 * false for any id, and invalidateAll requests a rebind without changing any flags.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutViewSwitcherBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }

  @NonNull
  public final FrameLayout leftPanel;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout rightPanel;

  @NonNull
  public final View touchLayer;

  /**
   * Views come in the order left panel, root layout, right panel, touch layer, and subclasses must
   * match it. touchLayer is typed as a plain View.
   */
  public LayoutViewSwitcherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout leftPanel, FrameLayout rootLayout, FrameLayout rightPanel, View touchLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftPanel = leftPanel;
    this.rootLayout = rootLayout;
    this.rightPanel = rightPanel;
    this.touchLayer = touchLayer;
  }
}
