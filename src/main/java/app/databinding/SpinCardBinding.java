/*
 * Builds a binding for a five-view card: four child ids are mapped to array slots, and those views
 * are cast and handed to the base binding while slot 0 is kept as the root frame. No observable
 * fields are tracked, so rebinding only clears a one-bit dirty flag that the constructor sets.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.soldalio.colorbynumber.R;

public class SpinCardBinding extends SingleTextBinding {

    public static final android.util.SparseIntArray VIEW_INDICES;

    static {
        // Slot 0 is taken by the root, so the four ids get slots 1 to 4, giving mapBindings a size
        // of 5.
        VIEW_INDICES = new android.util.SparseIntArray();
        VIEW_INDICES.put(com.soldalio.colorbynumber.R.id.roulette_wheel, 1);
        VIEW_INDICES.put(com.soldalio.colorbynumber.R.id.title_label, 2);
        VIEW_INDICES.put(com.soldalio.colorbynumber.R.id.badge, 3);
        VIEW_INDICES.put(com.soldalio.colorbynumber.R.id.spin_button, 4);
    }
    // views
    public final android.widget.FrameLayout rootFrame;

    public SpinCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_INDICES));
    }

    private SpinCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order; for example, slot 3 (badge)
        // comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Locking on the binding keeps the flag consistent between the constructor,
        // hasPendingBindings and executeBindings.
        synchronized(this) {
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
        // There are no expressions to evaluate, so this only clears the flag, after which
        // hasPendingBindings returns false.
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
