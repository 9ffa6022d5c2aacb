/*
 * Builds the bottom toolbar binding. The public constructor maps the root LinearLayout and five
 * id'd views into a six-slot array. The private constructor casts slots 2, 5, 3, 4 and 1 into the
 * base parameters and keeps slot 0 as mboundView0. Construction then tags the root, marks one
 * dirty bit and requests a rebind. executeBindings only zeroes the flag, so hasPendingBindings is
 * true from construction until the first rebind and false afterwards.
 */
package app.databinding;

import android.view.View;

import com.soldalio.colorbynumber.R;

public class LayoutBottomToolbarBindingImpl extends LayoutBottomToolbarBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    public final android.widget.LinearLayout mboundView0;

    public LayoutBottomToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is root slot 0 plus the five mapped indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    /**
     * Each cast must match the view under its id. For example, a plain ImageView at tip_icon
     * instead of a GradientImageView would throw ClassCastException here.
     */
    private LayoutBottomToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base parameters: arrow is slot 2, toolbox is slot 1, and the
        // kept FrameLayout comes from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (com.soldalio.constraintframelayout.widget.ConstraintFrameLayout) bindings[3]
            , (com.example.app.widget.GradientImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The keyed tag is independent of the unkeyed tag cleared just before, and it lets the
        // binding be found again from root.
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
    /**
     * This is overwritten with 1 in the constructor body, which runs after field initializers.
     * hasPendingBindings() then reports pending work until executeBindings() runs.
     */
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbox, 1);
        sViewsWithIds.put(R.id.arrow, 2);
        sViewsWithIds.put(R.id.navigate_button, 3);
        sViewsWithIds.put(R.id.tip_icon, 4);
        sViewsWithIds.put(R.id.color_selector_container, 5);
    }
}
