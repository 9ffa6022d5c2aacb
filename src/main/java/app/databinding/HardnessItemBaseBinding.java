package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.example.app.widget.HardnessPreview;

/**
 * Common parent of HardnessItemBinding; it passes only the root and the local field count to
 * ViewDataBinding.
 */
public abstract class HardnessItemBaseBinding extends ViewDataBinding {
  public HardnessItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HardnessPreview hardnessPreview, RadioButton nameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
