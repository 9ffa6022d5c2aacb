/*
 * Creates the top toolbar binding from a root FrameLayout. mapBindings fills five slots using
 * sViewsWithIds, and the private constructor passes slots 1 to 4 to the parent as back, center,
 * done and gold label, keeping slot 0 as mboundView0. After attaching itself to the root under the
 * dataBinding key, it sets mDirtyFlags to 1 and requests a rebind. executeBindings only resets the
 * flags, and hasPendingBindings reports whether they are non-zero.
 */
package app.databinding;

import android.view.View;

import com.soldalio.colorbynumber.R;

public class LayoutTopToolbarBindingImpl extends LayoutTopToolbarBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    public final android.widget.FrameLayout mboundView0;

    public LayoutTopToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is root slot 0 plus indices 1 to 4 below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutTopToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order matches parameter order, so the id map and these casts must change
        // together.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The cast throws ClassCastException if the layout root is not a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    /**
     * Assigned all ones after super() returns, then 1 by the constructor body, so once built it
     * only holds 1 or 0.
     */
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.center_button, 2);
        sViewsWithIds.put(R.id.done_button, 3);
        // Index 4 is cast to TextView and becomes goldLabel, so the view under this id must be a
        // TextView.
        sViewsWithIds.put(R.id.gold_label, 4);
    }
}
