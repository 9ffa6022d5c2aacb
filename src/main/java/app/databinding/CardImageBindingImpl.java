/*
 * Fills CardImageBinding from a two-slot view array built by ViewDataBinding.mapBindings: slot 0
 * is the CardView and slot 1 the view with R.id.image_view. The constructor then stores itself on
 * the root view, marks itself dirty and requests a rebind; executeBindings only clears the flag,
 * as nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldalio.colorbynumber.R;

public class CardImageBindingImpl extends CardImageBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
    }

    public CardImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private CardImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // rootCard was already assigned by the super constructor, so it can be used here; its
        // plain tag is cleared while the binding goes under the R.id.dataBinding key on the next
        // line.
        this.rootCard.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // mark dirty and schedule a rebind
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // true while a rebind is pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // no observed fields
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // nothing to bind; just clear the dirty flags
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
