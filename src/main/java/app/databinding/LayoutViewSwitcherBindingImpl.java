/*
 * Creates the view switcher binding. mapBindings fills four slots: the root FrameLayout in slot 0
 * and the ids left, right and touch_layer in slots 1 to 3. The private constructor hands them to
 * the parent in its left, root, right, touch order. Unlike the other Impl bindings here, it keeps
 * no field of its own for the root and uses the parent's rootLayout. mDirtyFlags is its only
 * state: it is set to 1 at construction and reset to 0 by executeBindings, under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldalio.colorbynumber.R;

public class LayoutViewSwitcherBindingImpl extends LayoutViewSwitcherBinding  {

    /**
     * Slot 0 is the root FrameLayout. The ids left and right fill slots 1 and 2, and touch_layer
     * fills slot 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left, 1);
        sViewsWithIds.put(R.id.right, 2);
        sViewsWithIds.put(R.id.touch_layer, 3);
    }

    public LayoutViewSwitcherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is one above slot 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutViewSwitcherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is left, root, right, touch layer, so the slots are 1, 0, 2, 3. Only slot
        // 3 is cast to a plain View.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[3]
            );
        // rootLayout is the root view, so its plain tag is cleared.
        this.rootLayout.setTag(null);
        // This is a keyed tag, so it is unaffected by the plain tag cleared just above and lets
        // the binding be looked up from the root view.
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
