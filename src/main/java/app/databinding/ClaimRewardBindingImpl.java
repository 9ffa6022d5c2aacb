/*
 * Builds the concrete binding for the reward layout. A static table maps view ids to array slots,
 * and mapBindings walks the inflated tree to fill those slots. The constructor passes the resolved
 * views to the parent, tags the root so the binding can be found from it, and schedules one
 * initial rebind. A single dirty bit tracks that pending rebind; executeBindings only clears it
 * because no expressions are bound.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.soldalio.colorbynumber.R;

public class ClaimRewardBindingImpl extends ClaimRewardBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is not listed and
     * is read as the root container.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    public final android.widget.FrameLayout mboundView0;
    // initialize
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_view, 1);
        sViewsWithIds.put(R.id.claim_reward_button, 2);
        sViewsWithIds.put(R.id.bounding_box, 3);
        sViewsWithIds.put(R.id.glow_circle, 4);
        sViewsWithIds.put(R.id.icon_background, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.circle, 7);
        sViewsWithIds.put(R.id.text_background_outer_ring, 8);
        sViewsWithIds.put(R.id.text_background, 9);
        sViewsWithIds.put(R.id.number_of_items, 10);
    }
    /**
     * Starts with every bit set; the constructor narrows it to 0x1, the single pending-rebind bit.
     */
    public long mDirtyFlags = -1L;

    public ClaimRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 11 covers the ten id-mapped slots plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ClaimRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[3]
            , (android.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (com.example.app.widget.GradientImageView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this binding on the root under the dataBinding key lets it be retrieved from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; until that runs, hasPendingBindings reports true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the constructor and executeBindings use when writing the
        // flags.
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
        // Clearing the bit is the whole pass, since there is nothing to write to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
