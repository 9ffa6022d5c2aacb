/*
 * Binds a layout whose root is a NavigationView, passes that view to the base class and attaches
 * this binding to the root. With no variables, a rebind only clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import com.soldalio.colorbynumber.R;

public class NavigationDrawerBinding extends NavigationBaseBinding {

    public NavigationDrawerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The one-slot array from mapBindings holds the root at index 0, cast here. A root of any
        // other type throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.navigation.NavigationView) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.navigationView.setTag(null);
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
