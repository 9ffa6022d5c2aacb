/*
 * Builds the promotion item binding. The public constructor maps the root FrameLayout plus the
 * image_view and install_button views into a three-slot array, and the private one hands slots 1
 * and 2 to the base as image and caption. It then tags the root, sets one dirty bit and requests a
 * rebind. executeBindings clears the bit, and hasPendingBindings returns true only while it is
 * nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.soldalio.colorbynumber.R;

public class LayoutCollectionItemAppPromotionItemBindingImpl extends LayoutCollectionItemAppPromotionItemBinding {
    /**
     * Maps view ids to array slots. Slot 0 is the root, so ids start at 1.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    /**
     * Has no initializer, so it reads 0 until the constructor assigns -1 and then 1.
     */
    public long mDirtyFlags;
    public final FrameLayout root;

    static {
        idMap.put(R.id.image_view, 1);
        idMap.put(R.id.install_button, 2);
    }

    public LayoutCollectionItemAppPromotionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, idMap));
    }

    // Receives the views mapped once by the public constructor.
    private LayoutCollectionItemAppPromotionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 must be an ImageView and slot 2 a TextView, or the casts throw
        // ClassCastException.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        // The keyed tag is separate from the unkeyed tag cleared just above, and it lets the
        // binding be found again from view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks one pending rebind before requestRebind(). hasPendingBindings() stays true
            // until executeBindings() clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
