/*
 * Builds the concrete binding for the dialog layout. An id table assigns slots 1 to 6, mapBindings
 * fills them from the inflated tree, and the root in slot 0 is read as the dialog container. The
 * constructor passes the views to the parent, stores this binding on the root and requests one
 * initial rebind. That rebind only clears the single dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.soldalio.colorbynumber.R;

public class PremiumDialogBindingImpl extends PremiumDialogBinding  {

    /**
     * The start_free_trial id fills slot 5, which becomes the parent's startTrialButton argument.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    public final com.example.app.widget.DialogFrameLayout mboundView0;
    // initialize
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.a, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.ab, 3);
        sViewsWithIds.put(R.id.b, 4);
        sViewsWithIds.put(R.id.start_free_trial, 5);
        sViewsWithIds.put(R.id.learn_more_button, 6);
    }
    public long mDirtyFlags = -1L;

    public PremiumDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: six from the id table plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private PremiumDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order, not slot order: slot 1 first, then 3, 4, 2, 6 and 5.
        super(bindingComponent, root, 0
            , (com.soldalio.constraintframelayout.widget.ConstraintFrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (com.example.app.widget.DialogFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding retrievable from its root view under the dataBinding key.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Until this scheduled pass runs, the 0x1 bit keeps hasPendingBindings true.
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
        switch (localFieldId) {
        }
        return false;
    }
    //rebind dirty variables
    @Override
    public void executeBindings() {
        // No view is written; the pass only clears the pending bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
