/*
 * Builds the binding from an inflated view. The private constructor hands the mapped slots to the
 * parent in its parameter order and keeps the root, then stores the binding on the view as a keyed
 * tag. It schedules a first pass that only clears the dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.soldalio.colorbynumber.R;

/**
 * Root LinearLayout is slot 0; eight id'd views take slots 1 to 8, and no variables are bound.
 */
public class DialogFragmentLearnMoreBindingImpl extends DialogFragmentLearnMoreBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;

    public final android.widget.LinearLayout mboundView0;
    // initialize
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_container, 1);
        // R.id.a, R.id.ab and R.id.b take slots 2, 3 and 4, and are cast below as
        // ConstraintFrameLayout, ImageView and ConstraintFrameLayout.
        sViewsWithIds.put(R.id.a, 2);
        sViewsWithIds.put(R.id.ab, 3);
        sViewsWithIds.put(R.id.b, 4);
        sViewsWithIds.put(R.id.paragraphs, 5);
        sViewsWithIds.put(R.id.start_free_trial, 6);
        sViewsWithIds.put(R.id.developer_message, 7);
        sViewsWithIds.put(R.id.subs_info, 8);
    }
    /**
     * The all-ones initializer runs after the super call returns, and the constructor then narrows
     * it to 1.
     */
    public long mDirtyFlags = -1L;

    public DialogFragmentLearnMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 9 covers slots 0 through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    /**
     * Each cast must match the view found in that slot, or ClassCastException is thrown. Slot 6
     * must be a MaterialButton, and slots 2 and 4 ConstraintFrameLayouts.
     */
    private DialogFragmentLearnMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows id names: developer_message at slot 7 precedes paragraphs at slot 5, and
        // toolbar_container at slot 1 comes last.
        super(bindingComponent, root, 0
            , (com.soldalio.constraintframelayout.widget.ConstraintFrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.soldalio.constraintframelayout.widget.ConstraintFrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Slot 0 is the root and must be a LinearLayout. Clearing its plain tag leaves the keyed
        // tag set next untouched.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The first pass only clears the flag, after which hasPendingBindings reports false.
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
        // No local field ids are registered, so every id falls through to false.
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
