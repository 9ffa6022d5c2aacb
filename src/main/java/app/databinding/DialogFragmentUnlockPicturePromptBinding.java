/*
 * Abstract binding base with no bindable variables: setVariable returns false for every id, and
 * invalidateAll only requests a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the view switcher, which DialogFragmentUnlockPicturePromptBindingImpl passes from slot 1.
 */
public abstract class DialogFragmentUnlockPicturePromptBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }
  public final ViewSwitcher viewSwitcher;
  
  public DialogFragmentUnlockPicturePromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewSwitcher viewSwitcher) {
    // The field count goes straight to ViewDataBinding; the shown subclass passes 0 because it
    // observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewSwitcher = viewSwitcher;
  }
}
