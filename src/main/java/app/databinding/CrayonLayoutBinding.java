package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.app.widget.CrayonView;
import com.soldalio.colorbynumber.R;

/**
 * Binding for a LinearLayout root that holds a CrayonView. There are no variables, so a rebind
 * only clears the flag.
 */
public class CrayonLayoutBinding extends CrayonBinding {

    /**
     * Maps R.id.crayon_view to slot 1 of the view array. Slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1;

    public final LinearLayout rootLayout;

    public CrayonLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        // The count 2 must cover every slot in sViewsWithIds plus the root at 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, sViewsWithIds));
    }

    private CrayonLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Index 1 must agree with the slot stored for R.id.crayon_view in the static block.
        super(dataBindingComponent, view, 0, (CrayonView) objArr[1]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // mark everything dirty and schedule a rebind
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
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
    public boolean onFieldChange(int i, Object object, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The slot must stay below the count of 2 passed in the public constructor.
        sparseIntArray.put(R.id.crayon_view, 1);
    }
}
