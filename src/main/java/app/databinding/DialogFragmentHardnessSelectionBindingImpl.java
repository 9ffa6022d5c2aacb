/*
 * Builds the binding from an inflated view. mapBindings fills three slots, the root LinearLayout
 * and two FrameLayouts with ids, and the constructor casts them into fields and tags the view with
 * the binding. The single dirty bit marks only the first pass as pending.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.soldalio.colorbynumber.R;

/**
 * Binding for a toolbar-plus-content layout. It observes nothing, and executeBindings only clears
 * the flags.
 */
public class DialogFragmentHardnessSelectionBindingImpl extends DialogFragmentHardnessSelectionBinding {

    /**
     * Maps ids to slots. Slot 0 has no entry and is read as the root layout.
     */
    public static final android.util.SparseIntArray VIEW_INDICES;

    static {
        VIEW_INDICES = new android.util.SparseIntArray();
        VIEW_INDICES.put(com.soldalio.colorbynumber.R.id.toolbar_container, 1);
        VIEW_INDICES.put(com.soldalio.colorbynumber.R.id.content_container, 2);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public DialogFragmentHardnessSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A count of 3 covers slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_INDICES));
    }

    private DialogFragmentHardnessSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // firstFrame is the content container (slot 2) and secondFrame is the toolbar container
        // (slot 1).
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        // The root must be a LinearLayout, or this cast throws ClassCastException; its plain tag
        // is then cleared.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Keeps the binding on the view under a key, so it can be looked up from the root.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Stays pending until the first executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until executeBindings runs, since nothing else sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no change notification arrives, so false is returned
        // without looking at the ids.
        return false;
    }

    @Override
    public void executeBindings() {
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
