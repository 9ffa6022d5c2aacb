package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the toolbar view, which ToolbarBinding passes from slot 1.
 */
public abstract class ToolbarBaseBinding extends ViewDataBinding {
  public final Toolbar toolbar;
  
  public ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
