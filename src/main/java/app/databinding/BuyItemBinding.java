/*
 * Builds a binding for a seven-view item layout: mapBindings fills an array using the id-to-slot
 * table, the found views are cast and passed to the base binding, and the root is kept in its own
 * field. One dirty bit drives rebinding: the constructor sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.soldalio.colorbynumber.R;

public class BuyItemBinding extends BaseConstraintFrameBinding {

    /**
     * Maps each child view id to its slot in the array mapBindings fills; slot 0 holds the root,
     * so six ids use slots 1 to 6, seven in all.
     */
    public static final android.util.SparseIntArray VIEW_INDICES;

    static {
        VIEW_INDICES = new android.util.SparseIntArray();
        VIEW_INDICES.put(com.soldalio.colorbynumber.R.id.text_view, 1);
        VIEW_INDICES.put(com.soldalio.colorbynumber.R.id.a, 2);
        VIEW_INDICES.put(com.soldalio.colorbynumber.R.id.b, 3);
        VIEW_INDICES.put(com.soldalio.colorbynumber.R.id.title_label, 4);
        VIEW_INDICES.put(com.soldalio.colorbynumber.R.id.description_label, 5);
        VIEW_INDICES.put(com.soldalio.colorbynumber.R.id.buy_button, 6);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public BuyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_INDICES));
    }

    private BuyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's parameter order, not index order; for example, slot 6
        // (buy_button) is the third view passed.
        super(bindingComponent, root, 0
            , (com.soldalio.constraintframelayout.widget.ConstraintFrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The all-ones field initializer has already run by this point, so this leaves
                // only bit 0 pending for the first rebind.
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
