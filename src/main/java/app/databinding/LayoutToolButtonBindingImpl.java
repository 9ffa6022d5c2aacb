/*
 * Creates the tool button binding. mapBindings fills five slots from the root and sViewsWithIds.
 * The private constructor passes slot 1 (a) as background, slot 3 (amount_badge) as label, slot 4
 * (badge) as the ImageView the parent drops, and slot 2 (gradient_icon) as starView. The root is
 * kept as mboundView0 and the binding is stored on it. mDirtyFlags then goes from 1 to 0 on the
 * first executeBindings, which is all a rebind does.
 */
package app.databinding;

import android.view.View;

import com.soldalio.colorbynumber.R;

/**
 * Binds a layout with a ConstraintFrameLayout root and four mapped children. Each index in
 * sViewsWithIds must match the cast applied to the same bindings slot.
 */
public class LayoutToolButtonBindingImpl extends LayoutToolButtonBinding {

    /**
     * Filled by the static block at the end of the class, which runs at class load, so the map is
     * ready before any constructor reads it.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    public final com.soldalio.constraintframelayout.widget.ConstraintFrameLayout mboundView0;

    public LayoutToolButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is one more than the highest index in sViewsWithIds, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutToolButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.example.app.widget.GradientImageView) bindings[2]
            );
        this.mboundView0 = (com.soldalio.constraintframelayout.widget.ConstraintFrameLayout) bindings[0];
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
     * Field initializers run after super() and before the constructor body, so this all-ones value
     * is always overwritten with 1 during construction.
     */
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.a, 1);
        sViewsWithIds.put(R.id.gradient_icon, 2);
        sViewsWithIds.put(R.id.amount_badge, 3);
        sViewsWithIds.put(R.id.badge, 4);
    }
}
