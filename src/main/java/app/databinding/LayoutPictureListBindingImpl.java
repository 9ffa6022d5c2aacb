/*
 * Binds the picture list layout, whose root view is the RecyclerView. The public constructor maps
 * just that root into one slot. The private one gives it to the parent, stores this binding on the
 * root and marks a rebind pending. mDirtyFlags, read and written under the instance lock, is the
 * only state, and executeBindings resets it to 0.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldalio.colorbynumber.R;

public class LayoutPictureListBindingImpl extends LayoutPictureListBinding  {

    /**
     * There is no id table because the only bound view is the root RecyclerView in slot 0, hence
     * count 1.
     */
    public LayoutPictureListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private LayoutPictureListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // The RecyclerView is the root itself, so its tag is cleared before the binding is stored
        // on it.
        this.recyclerView.setTag(null);
        // This keyed tag is separate from the plain tag cleared above, so the binding can be
        // looked up from the root view.
        root.setTag(R.id.dataBinding, this);
        // mark dirty and schedule a rebind
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // true while a rebind is pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both the field initializer's all-ones value and the constructor's 1 count as pending
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // no observed fields
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // nothing to bind; just clear the dirty flags
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
