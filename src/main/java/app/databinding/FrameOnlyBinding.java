/*
 * Binds a layout whose only bound view is a root FrameLayout and exposes it as mboundView0. It has
 * no variables or observed fields, so a rebind only clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import com.soldalio.colorbynumber.R;

public class FrameOnlyBinding extends EmptyBaseBinding {

    public final android.widget.FrameLayout mboundView0;

    public FrameOnlyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The one-slot array holds just the root, at index 0. No id map is passed because no other
        // view is kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FrameOnlyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This is set under the lock that hasPendingBindings() and executeBindings() also take, so
        // a reader never sees a half-written 64-bit long.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings, which resets the flag set just above to zero.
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
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
