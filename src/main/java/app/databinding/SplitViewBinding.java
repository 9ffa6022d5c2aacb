/*
 * Binds the split view layout. mapBindings fills a three-slot array, using the static id map for
 * the two hosts, and the constructor casts each slot into a base-class field. With no variables, a
 * rebind only clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import com.soldalio.colorbynumber.R;

public class SplitViewBinding extends SplitViewBaseBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    public SplitViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SplitViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, which becomes hostAnimator. Slots 1 and 2 are left_host and
        // right_host, as sViewsWithIds assigns them.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.example.app.utility.MyViewAnimator) bindings[0]
            );
        // Clears the root's binding tag before this binding is stored on the root under
        // R.id.dataBinding.
        this.hostAnimator.setTag(null);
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
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_host, 1);
        sViewsWithIds.put(R.id.right_host, 2);
    }
}
