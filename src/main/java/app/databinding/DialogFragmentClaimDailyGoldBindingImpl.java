/*
 * Builds the binding once from an inflated view. mapBindings gathers the root and nine views with
 * ids into an array, and the private constructor casts each slot into the parent's fields and
 * keeps the root here. Nothing is observed, so mDirtyFlags only records that a first pass is
 * pending. executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.app.widget.DialogFrameLayout;
import com.example.app.widget.FlatFrameLayout;
import com.example.app.widget.RadialGradientView;
import com.soldalio.colorbynumber.R;

public class DialogFragmentClaimDailyGoldBindingImpl extends DialogFragmentClaimDailyGoldBinding {
    /**
     * Slot 0 is the root, so the nine ids take slots 1 to 9.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    /**
     * Nonzero means a pass is pending, which hasPendingBindings reports. After construction it is
     * only read or written under the object's lock.
     */
    public long mDirtyFlags;
    public final DialogFrameLayout root;

    static {
        idMap.put(R.id.bounding_box, 1);
        idMap.put(R.id.roulette_wheel, 2);
        idMap.put(R.id.glow_circle, 3);
        idMap.put(R.id.icon_background, 4);
        idMap.put(R.id.icon, 5);
        idMap.put(R.id.circle, 6);
        idMap.put(R.id.amount_of_item, 7);
        idMap.put(R.id.claim_button, 8);
        idMap.put(R.id.button_label, 9);
    }

    public DialogFragmentClaimDailyGoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Ten slots: the root plus nine ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, idMap));
    }

    // Receives the views mapped once by the public constructor.
    private DialogFragmentClaimDailyGoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each slot must hold the type it is cast to. Slots 1 and 6 must be Space, slot 8 a
        // FlatFrameLayout and slot 2 a RadialGradientView, or ClassCastException is thrown.
        super(bindingComponent, view, 0, (TextView) bindings[7], (Space) bindings[1], (TextView) bindings[9], (Space) bindings[6], (FlatFrameLayout) bindings[8], (View) bindings[3], (ImageView) bindings[5], (View) bindings[4], (RadialGradientView) bindings[2]);
        this.mDirtyFlags = -1;
        // The root must be a DialogFrameLayout for this cast to succeed.
        this.root = (DialogFrameLayout) bindings[0];
        // Clears the root's plain tag. The binding itself is kept under the keyed R.id.dataBinding
        // tag on the view passed in, so it can be fetched back from that view.
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks one pending rebind before requestRebind(). hasPendingBindings() stays true
            // until executeBindings() clears it.
            this.mDirtyFlags = 1;
        }
        // Schedules the first pass, which runs executeBindings and drops the flag to 0.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change reaches here, and false
        // requests no rebind.
        return false;
    }
}
