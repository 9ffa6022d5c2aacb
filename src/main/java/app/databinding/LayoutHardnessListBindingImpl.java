/*
 * Binds the hardness list layout, whose root is the RecyclerView itself. Construction maps one
 * slot, passes it to the parent, clears the root's plain tag, stores this binding under the
 * dataBinding key and marks a rebind pending. executeBindings later clears mDirtyFlags, the only
 * state, under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.soldalio.colorbynumber.R;

/**
 * The RecyclerView is itself the layout root, so it fills slot 0 and no id map is needed.
 */
public class LayoutHardnessListBindingImpl extends LayoutHardnessListBinding  {

    /**
     * Starts at all ones, but the constructor sets it to 1 right after super returns; any nonzero
     * value reads as pending.
     */
    public long mDirtyFlags = -1L;

    public LayoutHardnessListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // null takes the place of the id map, and the count 1 covers slot 0 only.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private LayoutHardnessListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // There is no separate mboundView0, so the root's tag is cleared through recyclerView.
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: every id falls through to false, so nothing observed triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }
    //rebind dirty variables
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
