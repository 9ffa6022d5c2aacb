/*
 * Binds a card layout topped by a CardView. ViewDataBinding.mapBindings collects the root's views
 * into five slots, and the private constructor casts them, passes four to FlatTextBaseBinding and
 * keeps slot 0 itself. It then marks itself dirty and requests a rebind. With no variables or
 * observed fields, a rebind only resets mDirtyFlags, which the methods here touch only under this
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldalio.colorbynumber.R;

public class ButtonCardBindingImpl extends FlatTextBaseBinding  {

    /**
     * Gives the slot for each view id found under the root; for example, R.id.icon fills
     * bindings[1], while slot 0 is not listed.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.name_label, 2);
        sViewsWithIds.put(R.id.button, 3);
        sViewsWithIds.put(R.id.button_label, 4);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public ButtonCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ButtonCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange never reporting a change; a view whose
        // type differs from its cast makes construction throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.example.app.widget.FlatFrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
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
