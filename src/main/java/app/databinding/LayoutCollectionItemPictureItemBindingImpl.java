/*
 * Creates the picture item binding. The public constructor maps the root FrameLayout and five id'd
 * views into a six-slot array. The private one passes slots 1, 5, 3, 2 and 4 to the base in
 * alphabetical id order and keeps slot 0 as mboundView0. Construction tags the root, sets one
 * dirty bit and requests a rebind. executeBindings only clears that bit, which is all
 * hasPendingBindings checks.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.soldalio.colorbynumber.R;

/**
 * Root FrameLayout is slot 0; five id'd views take slots 1 to 5, and no variables are bound.
 */
public class LayoutCollectionItemPictureItemBindingImpl extends LayoutCollectionItemPictureItemBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;

    public final android.widget.FrameLayout mboundView0;
    // initialize
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.rewarded_icon, 2);
        sViewsWithIds.put(R.id.new_badge, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.name_label, 5);
    }
    /**
     * All bits are set by the initializer, then replaced by 1 in the constructor, since
     * initializers run right after super returns.
     */
    public long mDirtyFlags = -1L;

    public LayoutCollectionItemPictureItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 6 covers slots 0 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    /**
     * rewarded_icon (slot 2) must be a GradientImageView and image_view (slot 1) an ImageView, or
     * a cast throws ClassCastException.
     */
    private LayoutCollectionItemPictureItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows id names, not slots: name_label at slot 5 comes second and new_badge at
        // slot 3 third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.example.app.widget.GradientImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // One bit stays set so hasPendingBindings reports true until executeBindings runs.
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
        // The switch has no cases, so every localFieldId falls through to false.
        switch (localFieldId) {
        }
        return false;
    }
    //rebind dirty variables
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
