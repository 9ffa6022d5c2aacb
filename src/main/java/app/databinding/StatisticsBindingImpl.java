/*
 * Builds the binding for the statistics layout. An id table assigns slots 1 to 11, mapBindings
 * fills them from the inflated tree, and the views are passed to the StatisticsBinding
 * constructor, ending with a FrameLayout. No expressions are bound here, so the one dirty bit set
 * at construction marks only the initial rebind, which executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.soldalio.colorbynumber.R;

public class StatisticsBindingImpl extends StatisticsBinding  {

    /**
     * Slots 1 to 11 come from view ids; slot 0 is the root, read as a LinearLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    public final android.widget.LinearLayout mboundView0;
    // initialize
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_container, 1);
        sViewsWithIds.put(R.id.number_of_colored_cells, 2);
        sViewsWithIds.put(R.id.number_of_completed_coloring, 3);
        sViewsWithIds.put(R.id.number_of_opened_gifts, 4);
        sViewsWithIds.put(R.id.playing_time, 5);
        sViewsWithIds.put(R.id.days_played, 6);
        sViewsWithIds.put(R.id.number_of_used_tickets, 7);
        sViewsWithIds.put(R.id.number_of_used_keys, 8);
        sViewsWithIds.put(R.id.number_of_used_buckets, 9);
        sViewsWithIds.put(R.id.number_of_used_bombs, 10);
        sViewsWithIds.put(R.id.number_of_used_navigation, 11);
    }
    public long mDirtyFlags = -1L;

    public StatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots: eleven from the id table plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private StatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views follow the parent's parameter order, not slot numbers: slot 6 comes first and slot
        // 1, the FrameLayout, last. The ten TextView slots share one type, so a swapped index here
        // would raise no cast error and would pass the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the binding retrievable from the root under the dataBinding key.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The 0x1 bit set just above keeps hasPendingBindings true until this pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock that guards every write to the flags.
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
        // Nothing is written to the views; clearing the flag only ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
