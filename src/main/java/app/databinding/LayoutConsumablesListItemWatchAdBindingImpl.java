/*
 * Binds the watch-ad item, whose root is a FrameLayout holding an icon, a button and its label.
 * The public constructor maps the view tree through idMap into four slots. The private one passes
 * slots 2, 3 and 1 to the parent, keeps slot 0 as root, tags the view with this binding and
 * requests a rebind. mDirtyFlags, read and written under the instance lock, records a pending
 * rebind until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.app.widget.FlatFrameLayout;
import com.soldalio.colorbynumber.R;

public class LayoutConsumablesListItemWatchAdBindingImpl extends LayoutConsumablesListItemWatchAdBinding {
    /**
     * Slot 0 is the root, so the three ids take slots 1 to 3.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    /**
     * Has no initializer; the constructor sets it to -1 and then to 1, so it is nonzero, and thus
     * pending, from construction on.
     */
    public long mDirtyFlags;
    public final FrameLayout root;

    static {
        // Static initializers run in text order, so idMap already exists before these puts.
        idMap.put(R.id.icon, 1);
        idMap.put(R.id.button, 2);
        idMap.put(R.id.button_label, 3);
    }

    public LayoutConsumablesListItemWatchAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Four slots: the root plus three ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, idMap));
    }

    // Receives the views mapped once by the public constructor.
    private LayoutConsumablesListItemWatchAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 (button) becomes the frame, slot 3 the label and slot 1 the icon. Keep these
        // indexes aligned with idMap and with LayoutConsumablesListItemWatchAdBinding's parameter order.
        super(bindingComponent, view, 0, (FlatFrameLayout) bindings[2], (TextView) bindings[3], (ImageView) bindings[1]);
        this.mDirtyFlags = -1;
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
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
        // Nothing is observed, so no change reaches here as a reason to rebind.
        return false;
    }
}
