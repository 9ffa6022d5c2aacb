/*
 * Builds GoldenKeyDialogBinding from eleven view slots: ViewDataBinding.mapBindings puts the ten
 * listed ids into slots 1 to 10 and the DialogFrameLayout root into slot 0, which stays in this
 * class as mboundView0. The constructor then clears that view's plain tag, stores the binding on
 * the root under R.id.dataBinding, marks itself dirty and requests a rebind. Nothing is bound, so
 * the rebind only returns mDirtyFlags to 0, after which hasPendingBindings reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldalio.colorbynumber.R;

public class GoldenKeyDialogBindingImpl extends GoldenKeyDialogBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.watch_video_button, 4);
        sViewsWithIds.put(R.id.watch_video_button_icon, 5);
        sViewsWithIds.put(R.id.use_golden_key_button_row, 6);
        sViewsWithIds.put(R.id.use_golden_key_button, 7);
        sViewsWithIds.put(R.id.use_golden_key_title, 8);
        sViewsWithIds.put(R.id.use_golden_key_summary, 9);
        sViewsWithIds.put(R.id.get_more_button, 10);
    }
    // views
    @NonNull
    public final com.example.app.widget.DialogFrameLayout mboundView0;

    public GoldenKeyDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is one more than the ten ids, since slot 0 is the root and is not in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private GoldenKeyDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, so slots are picked out of order; closeButton
        // is slot 2 because R.id.close_button was put with 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.example.app.widget.FlatFrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (com.example.app.widget.FlatFrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.example.app.widget.FlatFrameLayout) bindings[5]
            );
        this.mboundView0 = (com.example.app.widget.DialogFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // This lock pairs with the one in executeBindings, so a reset made on one thread is seen
        // here on another.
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
