package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerFrameBaseBinding extends ViewDataBinding {

    /**
     * Stores the passed RecyclerView as the only view field.
     */
    public RecyclerFrameBaseBinding(Object data, View view, int i, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(data, view, i);
        this.recyclerView = recyclerView;
    }

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
}
