/*
 * Binds a virtual money product item whose root is a CardView. The public constructor maps the
 * view tree once into an eight-slot array keyed by sViewsWithIds. The private constructor casts
 * each slot to its field type, tags the root with this binding and schedules a first rebind. The
 * only state is mDirtyFlags, guarded by the instance lock: the constructor sets it to 1, and
 * executeBindings clears it and binds nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldalio.colorbynumber.R;

public class LayoutConsumablesListItemVirtualMoneyProductBindingImpl extends LayoutConsumablesListItemVirtualMoneyProductBinding  {

    /**
     * Seven mapped slots, 1 to 7, sit beside the CardView root in slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Adding a view needs three matching changes: a new slot here, a larger count in the
        // public constructor and a new cast in the private one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amount_label, 1);
        sViewsWithIds.put(R.id.image_icon, 2);
        sViewsWithIds.put(R.id.text_icon, 3);
        sViewsWithIds.put(R.id.name_label, 4);
        sViewsWithIds.put(R.id.button, 5);
        sViewsWithIds.put(R.id.button_label, 6);
        sViewsWithIds.put(R.id.button_icon, 7);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public LayoutConsumablesListItemVirtualMoneyProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is one above slot 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LayoutConsumablesListItemVirtualMoneyProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order, not slot order: 1, 5, 7, 6, 2, 4, 3. The four
        // TextView slots (1, 6, 4, 3) can be swapped without any cast error, so a misordering
        // there only puts the wrong view in a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.example.app.widget.FlatFrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 has no map entry; a root that is not a CardView throws ClassCastException here.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // This keyed tag is separate from the plain tag cleared above and lets the binding be
        // found from the root view.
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
            // Zero means no rebind is pending; any nonzero value, including the initial all-ones,
            // counts as pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
