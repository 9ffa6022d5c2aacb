/*
 * Builds GameLayoutBinding from a five-slot array that ViewDataBinding.mapBindings fills from the
 * root view, using the id table for slots 1 to 4 and slot 0 for the ConstraintFrameLayout root.
 * After the super constructor stores the views, it stores the binding on the root view, sets
 * mDirtyFlags to 1 under this object's lock and requests a rebind, which clears the flag again
 * because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldalio.colorbynumber.R;

public class GameLayoutBindingImpl extends GameLayoutBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.game_container, 1);
        sViewsWithIds.put(R.id.top_toolbar_container, 2);
        sViewsWithIds.put(R.id.falling_item_container, 3);
        sViewsWithIds.put(R.id.bottom_toolbar_container, 4);
    }

    public GameLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private GameLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the base parameters: bottom toolbar 4, falling item 3, game
        // 1, root 0 and top toolbar 2, matching the puts above.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (com.soldalio.constraintframelayout.widget.ConstraintFrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.rootLayout.setTag(null);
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
