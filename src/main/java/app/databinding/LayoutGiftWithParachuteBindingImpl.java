/*
 * Builds the gift-with-parachute binding. The public constructor maps the view tree into four
 * slots via sViewsWithIds. The private one casts slots 2, 3 and 1 into the parent's parameters and
 * slot 0 into mboundView0. It then tags the root with this binding and marks a rebind pending in
 * mDirtyFlags, which executeBindings clears under the same instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.soldalio.colorbynumber.R;

/**
 * Root ConstraintFrameLayout is slot 0; three id'd views take slots 1 to 3, and no variables are
 * bound.
 */
public class LayoutGiftWithParachuteBindingImpl extends LayoutGiftWithParachuteBinding  {

    /**
     * Filled once in the static block and shared by every instance; no shown code writes to it
     * after class loading.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    public final com.soldalio.constraintframelayout.widget.ConstraintFrameLayout mboundView0;
    // initialize
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parachute_icon, 1);
        sViewsWithIds.put(R.id.gift_bg, 2);
        sViewsWithIds.put(R.id.gift_icon, 3);
    }
    /**
     * The constructor replaces this all-ones value with 1, since field initializers run right
     * after super returns.
     */
    public long mDirtyFlags = -1L;

    public LayoutGiftWithParachuteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 4 covers slots 0 through 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutGiftWithParachuteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // gift_bg at slot 2 goes first as a plain View, because the order follows id names, not
        // slots.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.example.app.widget.GradientImageView) bindings[1]
            );
        // Slot 0 has no map entry and holds the root; a root of another type throws
        // ClassCastException.
        this.mboundView0 = (com.soldalio.constraintframelayout.widget.ConstraintFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        // The switch has no cases, so every local field id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }
    //rebind dirty variables
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to zero makes hasPendingBindings return false until something sets a bit
            // again.
            mDirtyFlags = 0;
        }
    }
}
