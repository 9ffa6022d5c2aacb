/*
 * Maps an image-and-title item's view tree into three slots through VIEW_INDICES, hands the image
 * and title to the parent and keeps the root as rootFrame. Construction tags the root with this
 * binding and sets mDirtyFlags to 1 under the instance lock, so a rebind is pending.
 * executeBindings clears the flag to 0, which is all a rebind does here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.soldalio.colorbynumber.R;

/**
 * Binding for an image-and-title item. It observes nothing, and executeBindings only clears the
 * flags.
 */
public class LayoutGalleryItemBindingImpl extends LayoutGalleryItemBinding {

    /**
     * Maps ids to slots. Slot 0 has no entry and is read as the root frame.
     */
    public static final android.util.SparseIntArray VIEW_INDICES;

    static {
        VIEW_INDICES = new android.util.SparseIntArray();
        VIEW_INDICES.put(com.soldalio.colorbynumber.R.id.image_view, 1);
        VIEW_INDICES.put(com.soldalio.colorbynumber.R.id.title, 2);
    }
    // views
    public final android.widget.FrameLayout rootFrame;

    public LayoutGalleryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A count of 3 covers slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_INDICES));
    }

    private LayoutGalleryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the image and slot 2 is the title, in the parent's order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // A root that is not a FrameLayout throws ClassCastException here, after the parent has
        // already stored the other two views.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Stored under the dataBinding key, which is distinct from the plain tag just cleared, so
        // the binding can be fetched from the root view.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
