package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.example.app.widget.CrayonView;

public abstract class CrayonBinding extends ViewDataBinding {

  public CrayonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CrayonView crayon1) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
