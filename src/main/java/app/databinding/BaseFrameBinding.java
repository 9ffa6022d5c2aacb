package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Keeps the single frame view. The int goes straight to ViewDataBinding.
 */
public abstract class BaseFrameBinding extends ViewDataBinding {
    public final FrameLayout frame;

    public BaseFrameBinding(Object obj, View view, int i, FrameLayout frameLayout) {
        super(obj, view, i);
        this.frame = frameLayout;
    }
}
