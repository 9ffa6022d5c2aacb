/*
 * Binds a layout made of a root LinearLayout and a CrayonView. The constructor maps the views,
 * tags the root view with this binding, marks it dirty and requests a rebind. executeBindings only
 * clears dirtyFlags, and hasPendingBindings reports whether dirtyFlags is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.app.widget.CrayonView;
import com.soldalio.colorbynumber.R;

public class CrayonLayoutBinding extends CrayonBinding {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1;

    public final LinearLayout rootLayout;

    public CrayonLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Two binding slots are mapped: index 0 receives the root layout, and index 1 receives the
        // view registered under R.id.crayon_view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CrayonLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CrayonView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // mark everything dirty and schedule a rebind
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // No expressions are evaluated here, so hasPendingBindings stays false until dirtyFlags is
        // set nonzero again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.crayon_view, 1);
    }
}
