/*
 * Concrete binding for a layout whose root is a single FrameLayout. The constructor maps the root,
 * tags it with this binding and schedules one rebind, tracked in mDirtyFlags. executeBindings only
 * clears that flag, so no values are ever pushed to the view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.soldalio.colorbynumber.R;

public class FrameBinding extends BaseFrameBinding {
    public long mDirtyFlags;

    public FrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings with one slot and null lookup tables puts the root view at index 0, which
        // becomes frame.
        super(bindingComponent, root, 0, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.mDirtyFlags = -1;
        this.frame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set to 1 under the lock before requestRebind(), so hasPendingBindings() reports
            // pending work until executeBindings() zeroes it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so every change reports
        // false.
        return false;
    }
}
