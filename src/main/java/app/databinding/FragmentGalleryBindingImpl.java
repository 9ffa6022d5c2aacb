/*
 * Builds the gallery binding. A static table gives four ids fixed slots, mapBindings fills a
 * five-element array from the inflated root, and the private constructor casts those slots into
 * the parent's parameters. After tagging the root with itself, the constructor sets one dirty bit
 * and requests a rebind. The rebind pass reaches executeBindings, which only zeroes the flags, so
 * hasPendingBindings is true from construction until then.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldalio.colorbynumber.R;

public class FragmentGalleryBindingImpl extends FragmentGalleryBinding  {

    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_container, 1);
        sViewsWithIds.put(R.id.images_container, 2);
        sViewsWithIds.put(R.id.empty_label, 3);
        // R.id.a takes slot 4, which the constructor passes as the parent's first view, an
        // ImageView.
        sViewsWithIds.put(R.id.a, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is slot 0 plus the four mapped slots, one above the highest slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * Traced through: slot 3 (empty_label) becomes contentLayout, slot 2 (images_container)
     * leftFrame and slot 1 (toolbar_container) rightFrame, each cast to the parent's parameter
     * type.
     */
    private FragmentGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Each cast must
        // match the view held in that slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.soldalio.constraintframelayout.widget.ConstraintFrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Slot 0 is the root, cast to LinearLayout; any other root type throws ClassCastException
        // here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Locks on this binding, the same monitor the constructor and executeBindings use when
        // writing the flag.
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
