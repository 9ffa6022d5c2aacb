/*
 * Binds the consumables list layout, whose root view is itself the RecyclerView. The constructor
 * maps the root into one slot, hands it to the parent, tags the root with this binding and marks
 * one pending rebind. mDirtyFlags, read and written under the instance lock, is the only state,
 * and executeBindings just clears it.
 */
package app.databinding;

import android.view.View;

import com.soldalio.colorbynumber.R;

public class LayoutConsumablesListBindingImpl extends LayoutConsumablesListBinding {

    public LayoutConsumablesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There is no id map and only one slot, so slot 0 is the root, cast straight to
        // RecyclerView. A root of another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this is always false.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The constructor replaces this all-ones initial value with 1, because field initializers run
     * right after super returns and before the constructor body.
     */
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
