/*
 * Binds a feature product item whose root is a CardView. The public constructor maps the tree into
 * six slots using sViewsWithIds. The private constructor casts slots 1 to 5 into the parent's
 * fields and slot 0 into mboundView0, then tags the root and marks a rebind pending. mDirtyFlags,
 * under the instance lock, is the only state; executeBindings clears it and hasPendingBindings
 * reports it.
 */
package app.databinding;

import android.view.View;

import com.soldalio.colorbynumber.R;

public class LayoutConsumablesListItemFeatureProductBindingImpl extends LayoutConsumablesListItemFeatureProductBinding {

    /**
     * Filled once in the static block below when the class loads, before any constructor can read
     * it.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The root here is a CardView, so slot 0 must hold one.
     */
    public final androidx.cardview.widget.CardView mboundView0;

    public LayoutConsumablesListItemFeatureProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is root slot 0 plus the five indices below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutConsumablesListItemFeatureProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, text_icon maps to slot 2, so bindings[2] is passed as textIcon, the last
        // argument. A view of the wrong type in any slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.example.app.widget.FlatFrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true from construction until executeBindings() runs, because the constructor
        // leaves the flags at 1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever triggers a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    // view id -> index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_icon, 1);
        sViewsWithIds.put(R.id.text_icon, 2);
        sViewsWithIds.put(R.id.name_label, 3);
        // The button id maps to slot 4, which becomes button and must be a FlatFrameLayout.
        sViewsWithIds.put(R.id.button, 4);
        sViewsWithIds.put(R.id.button_label, 5);
    }
}
