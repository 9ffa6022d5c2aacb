/*
 * Creates the binding for a root LinearLayout holding one RecyclerView with the id recycler_view.
 * mapBindings fills a two-slot array from sViewsWithIds. The private constructor passes slot 1 to
 * the parent as recyclerView and keeps slot 0 as mboundView0, then attaches the binding to the
 * root and schedules a rebind. With no variables or observed fields, the rebind only resets
 * mDirtyFlags, so hasPendingBindings is true from construction until the first executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.soldalio.colorbynumber.R;

/**
 * Root LinearLayout is slot 0 and recycler_view is slot 1; no variables are bound.
 */
public class LayoutProgressionRewardsBindingImpl extends LayoutProgressionRewardsBinding  {

    /**
     * Built once in the static block before any instance exists, and read by the public
     * constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    public final android.widget.LinearLayout mboundView0;
    // initialize
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    /**
     * Overwritten with 0x1L at the end of construction; -1L only holds before that assignment.
     */
    public long mDirtyFlags = -1L;

    public LayoutProgressionRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 2 covers slots 0 and 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private LayoutProgressionRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Uses the same monitor as hasPendingBindings and executeBindings, so all three see one
        // consistent mDirtyFlags.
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
        // No observed fields exist, matching the localFieldCount of 0, so this always returns
        // false.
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
