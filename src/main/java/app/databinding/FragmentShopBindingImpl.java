/*
 * Creates the shop screen binding by mapping the root LinearLayout and four id'd views into a
 * five-slot array, then handing slots 2, 3, 4 and 1 to the base constructor. The constructor tags
 * the root with this binding, sets one dirty bit and requests a rebind. executeBindings clears the
 * bit, so hasPendingBindings turns false after the first rebind. onFieldChange reports no change
 * because nothing is observed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.soldalio.colorbynumber.R;

/**
 * Root LinearLayout is slot 0; the four id'd views take slots 1 to 4. No variables are bound.
 */
public class FragmentShopBindingImpl extends FragmentShopBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;

    public final android.widget.LinearLayout mboundView0;
    // initialize
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_container, 1);
        sViewsWithIds.put(R.id.done_button, 2);
        sViewsWithIds.put(R.id.gold_label, 3);
        sViewsWithIds.put(R.id.list_container, 4);
    }
    /**
     * Starts with all bits set and is replaced by 1 in the constructor, because field initializers
     * run right after super returns.
     */
    public long mDirtyFlags = -1L;

    public FragmentShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 5 covers slots 0 through 4, which are read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * The done_button slot must hold a LinearLayout and gold_label a TextView, or the casts throw
     * ClassCastException before any field is set.
     */
    private FragmentShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in id-name order, not slot order, so done_button at slot 2 comes first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Marks the binding pending until the first executeBindings clears it.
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
