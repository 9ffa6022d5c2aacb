package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding extends ViewDataBinding {
  // No layout here declares binding variables, so there is nothing to set or to invalidate.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }

    /**
     * This base holds no views; subclasses keep their own root field.
     */
    public EmptyBaseBinding(Object data, View view, int i) {
        super(data, view, i);
    }

}
