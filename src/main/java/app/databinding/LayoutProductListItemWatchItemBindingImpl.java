/*
 * Builds the buy card binding from an inflated root. mapBindings fills six slots, slot 0 with the
 * root and slots 1 to 5 from VIEW_INDICES, and the private constructor hands slots 1 to 5 to the
 * parent in its parameter order. The root is kept as rootLayout, and the binding is attached to it
 * under the dataBinding key. mDirtyFlags is the only state: the constructor sets it to 1,
 * executeBindings resets it to 0 and hasPendingBindings reports whether it is non-zero, all under
 * the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.soldalio.colorbynumber.R;

/**
 * Binding for a buy card. It observes nothing, and executeBindings only clears the flags.
 */
public class LayoutProductListItemWatchItemBindingImpl extends LayoutProductListItemWatchItemBinding {

    /**
     * Maps ids to slots. Slot 0 has no entry and is read as the root ConstraintLayout.
     */
    public static final android.util.SparseIntArray VIEW_INDICES;

    static {
        VIEW_INDICES = new android.util.SparseIntArray();
        VIEW_INDICES.put(com.soldalio.colorbynumber.R.id.a, 1);
        VIEW_INDICES.put(com.soldalio.colorbynumber.R.id.b, 2);
        VIEW_INDICES.put(com.soldalio.colorbynumber.R.id.title_label, 3);
        VIEW_INDICES.put(com.soldalio.colorbynumber.R.id.description_label, 4);
        VIEW_INDICES.put(com.soldalio.colorbynumber.R.id.buy_button, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutProductListItemWatchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A count of 6 covers slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_INDICES));
    }

    private LayoutProductListItemWatchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments use the parent's order: a (1), b (2), buy button (5), description (4), title
        // (3).
        super(bindingComponent, root, 0
            , (com.soldalio.constraintframelayout.widget.ConstraintFrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Stays pending until the first executeBindings.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): any
    flag mapping end*/
}
