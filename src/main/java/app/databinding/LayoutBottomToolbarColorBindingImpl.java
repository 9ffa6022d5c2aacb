/*
 * Creates the color toolbar binding. The public constructor maps the root LinearLayout and seven
 * id'd views into an eight-slot array. The private one casts slots 7, 5, 4, 1, 2, 6 and 3 into the
 * base parameters and keeps slot 0 as mboundView0. The root is then tagged with this binding, one
 * dirty bit is set and a rebind is requested. executeBindings clears the bit, and
 * hasPendingBindings reports pending work only while it is set; all three lock on this instance.
 */
package app.databinding;

import android.view.View;

import com.soldalio.colorbynumber.R;

public class LayoutBottomToolbarColorBindingImpl extends LayoutBottomToolbarColorBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    public final android.widget.LinearLayout mboundView0;

    public LayoutBottomToolbarColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is root slot 0 plus the seven indices mapped below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LayoutBottomToolbarColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the layout: slots 1 and 4 are ConstraintFrameLayouts, while slot 5 may
        // be any View.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[5]
            , (com.soldalio.constraintframelayout.widget.ConstraintFrameLayout) bindings[4]
            , (com.soldalio.constraintframelayout.widget.ConstraintFrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.example.app.widget.GradientImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            );
        // No id maps to 0, so slot 0 is the root. This cast throws ClassCastException if the root
        // is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    /**
     * Returns false for every field id, since the super call registered 0 local observable fields.
     */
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
     * This is replaced by 1 in the constructor, since field initializers run before the
     * constructor body. executeBindings() sets it to 0.
     */
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thickness_button, 1);
        sViewsWithIds.put(R.id.thickness_label, 2);
        sViewsWithIds.put(R.id.toolbox, 3);
        sViewsWithIds.put(R.id.navigate_button, 4);
        sViewsWithIds.put(R.id.light_bulb_background, 5);
        sViewsWithIds.put(R.id.tip_icon, 6);
        // Slot 7 feeds colorSelectorContainer, the base's first parameter, even though it is the
        // last index.
        sViewsWithIds.put(R.id.color_selector_container, 7);
    }
}
