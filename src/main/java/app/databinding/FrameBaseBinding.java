package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {

    /**
     * FrameBinding2 passes its root view, so contentFrame is the layout root.
     */
    public FrameBaseBinding(Object data, View view, int i, android.widget.FrameLayout contentFrame) {
        super(data, view, i);
        this.contentFrame = contentFrame;
    }

    public final android.widget.FrameLayout contentFrame;
}
