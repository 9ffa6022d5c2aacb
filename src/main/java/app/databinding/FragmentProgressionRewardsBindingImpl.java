/*
 * Builds the progress-screen binding. The static VIEW_INDICES table assigns eight ids to slots 1
 * to 8, mapBindings fills a nine-slot array with those views and the root at slot 0, and the
 * private constructor casts the slots into the parent's parameters. The constructor then tags the
 * root, sets the dirty flag to 1 and requests a rebind. That pass's executeBindings clears the
 * flag under the same lock hasPendingBindings reads.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.soldalio.colorbynumber.R;

/**
 * Binding for the level progress layout. It has no binding expressions and no observed fields, and
 * executeBindings only clears the flags.
 */
public class FragmentProgressionRewardsBindingImpl extends FragmentProgressionRewardsBinding {

    /**
     * Maps ids to slots. Slot 0 has no entry and is read as the root layout.
     */
    public static final android.util.SparseIntArray VIEW_INDICES;

    static {
        VIEW_INDICES = new android.util.SparseIntArray();
        VIEW_INDICES.put(com.soldalio.colorbynumber.R.id.toolbar_container, 1);
        VIEW_INDICES.put(com.soldalio.colorbynumber.R.id.level_label, 2);
        VIEW_INDICES.put(com.soldalio.colorbynumber.R.id.current_level_label, 3);
        VIEW_INDICES.put(com.soldalio.colorbynumber.R.id.android_progress_bar, 4);
        VIEW_INDICES.put(com.soldalio.colorbynumber.R.id.next_level_label, 5);
        // The id named progress fills TextView slot 6, which is a different view from the
        // ProgressBar in slot 4.
        VIEW_INDICES.put(com.soldalio.colorbynumber.R.id.progress, 6);
        VIEW_INDICES.put(com.soldalio.colorbynumber.R.id.max, 7);
        VIEW_INDICES.put(com.soldalio.colorbynumber.R.id.content_container, 8);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public FragmentProgressionRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A count of 9 covers slots 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_INDICES));
    }

    /**
     * Traced through: slot 3 (current_level_label) becomes titleLabel, slot 2 (level_label)
     * valueLabel, slot 7 (max) subtitleLabel, slot 5 (next_level_label) captionLabel and slot 6
     * (progress) footerLabel. Slot 8 (content_container) becomes container, and slot 1
     * (toolbar_container) becomes overlay.
     */
    private FragmentProgressionRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots appear out of sequence. For
        // example, the progress bar is slot 4 but comes first.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Throws ClassCastException if the root is not a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Makes hasPendingBindings report true until the first executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Queues the pass that ends in executeBindings, which drops the flag back to 0.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because nothing is observed, so no field change marks
        // this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Zeroes all bits; flag 0 is the only one defined, so a single pass clears everything
        // pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): any
    flag mapping end*/
}
