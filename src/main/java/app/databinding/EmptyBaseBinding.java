package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding extends ViewDataBinding {

    /**
     * This base holds no views; subclasses keep their own root field.
     */
    public EmptyBaseBinding(Object data, View view, int i) {
        super(data, view, i);
    }

}
