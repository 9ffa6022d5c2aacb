/*
 * Binds a layout whose root is the only view collected: mapBindings is asked for one slot with no
 * id table, and that root becomes contentFrame.
 */
package app.databinding;

import android.view.View;

import com.soldalio.colorbynumber.R;

public class FragmentCollectionBindingImpl extends FragmentCollectionBinding {

    public FragmentCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There is no id map. The single slot 0 is the root, cast to FrameLayout and exposed as
        // contentFrame.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        // Because contentFrame is the root, this clears the root's plain tag; the keyed
        // dataBinding tag is set next.
        this.contentFrame.setTag(null);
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
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor writes 1, and executeBindings brings the flag to 0.
     */
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
