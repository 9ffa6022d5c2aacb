package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Declares no view fields. SpaceBindingImpl keeps its only view itself.
 */
public abstract class SpaceBinding extends ViewDataBinding {

  public SpaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
