/*
 * Binds the parachute item layout. mapBindings fills a six-slot array using the static id map, and
 * the constructor casts each slot into a base-class view field. Slot 0, the root, becomes
 * itemRoot. With no variables, a rebind only clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import com.soldalio.colorbynumber.R;

public class ParachuteBinding extends ParachuteBaseBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    public ParachuteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots hold the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ParachuteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, the view
        // with id gift_icon lands in slot 3 and is passed as giftIcon.
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.soldalio.constraintframelayout.widget.ConstraintFrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.soldalio.constraintframelayout.widget.ConstraintFrameLayout) bindings[0]
            , (android.widget.Space) bindings[4]
            );
        this.itemRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    // view id -> index in the bindings array
    static {
        // Runs at class load, so the map is ready before any constructor reads it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item, 1);
        sViewsWithIds.put(R.id.parachute_icon, 2);
        sViewsWithIds.put(R.id.gift_icon, 3);
        sViewsWithIds.put(R.id.top, 4);
        sViewsWithIds.put(R.id.bottom, 5);
    }
}
