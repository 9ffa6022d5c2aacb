/*
 * Builds the concrete binding for the ad item layout. mapBindings fills seven slots from the
 * inflated tree using the id table, and the constructor hands the views to the parent in its
 * parameter order. It then tags the root with this binding and schedules an initial rebind. One
 * dirty bit marks that rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.soldalio.colorbynumber.R;

public class NativeAdItemBindingImpl extends NativeAdItemBinding  {

    /**
     * Slots 1 to 6 come from view ids; slot 0 is the root, cast to a ConstraintLayout below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // initialize
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.native_ad_view, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.headline, 4);
        sViewsWithIds.put(R.id.body, 5);
        sViewsWithIds.put(R.id.call_to_action, 6);
    }
    public long mDirtyFlags = -1L;

    public NativeAdItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: six id-mapped views plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private NativeAdItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the parent's parameter order, not slot order: slot 5 first, then 6, 3, 4, 2
        // and 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the binding be fetched later from its root view under the dataBinding key.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The 0x1 bit set just above keeps hasPendingBindings true until this scheduled pass runs.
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
        switch (localFieldId) {
        }
        return false;
    }
    //rebind dirty variables
    @Override
    public void executeBindings() {
        // The pass only resets the flag so hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
