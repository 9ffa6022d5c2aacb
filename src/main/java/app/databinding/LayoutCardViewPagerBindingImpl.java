/*
 * Creates the card pager binding. The public constructor maps the root FrameLayout, the view pager
 * and the indicator into a three-slot array. The private one passes slots 2 and 1 to the base and
 * keeps slot 0 as mboundView0. Construction tags the root with this binding, sets one dirty bit
 * and requests a rebind, after which executeBindings clears the bit. hasPendingBindings reads that
 * bit under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldalio.colorbynumber.R;

public class LayoutCardViewPagerBindingImpl extends LayoutCardViewPagerBinding  {

    /**
     * Maps a view id to its bindings slot. Slot 0 is the root FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are independent of base argument order. view_pager is slot 1 yet the second
        // base argument, because the base lists its views by id name alphabetically.
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.indicator, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public LayoutCardViewPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root plus the two mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LayoutCardViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order puts the indicator (slot 2) before the pager (slot 1). Swapping these two
        // casts would throw ClassCastException.
        super(bindingComponent, root, 0
            , (me.relex.circleindicator.CircleIndicator3) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The keyed tag set here is separate from the unkeyed tag cleared above, and it lets the
        // binding be found again from root.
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
