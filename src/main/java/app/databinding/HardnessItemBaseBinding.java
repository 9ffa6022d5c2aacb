/*
 * Abstract base for a hardness list item binding that passes the component, root and field count
 * to ViewDataBinding; the preview and radio button arguments are not kept in fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.example.app.widget.HardnessPreview;

public abstract class HardnessItemBaseBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }
  public HardnessItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HardnessPreview hardnessPreview, RadioButton nameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
