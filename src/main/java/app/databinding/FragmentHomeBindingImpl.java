/*
 * Builds the drawer screen's binding. A static table assigns fifteen ids to slots 1 to 15,
 * mapBindings collects those views plus the DrawerLayout root at slot 0, and the private
 * constructor casts the sixteen slots into the parent's parameter order. It then clears the root's
 * plain tag, stores itself under the dataBinding key and marks one dirty bit before requesting a
 * rebind. That rebind ends in executeBindings, which only zeroes the flags, so hasPendingBindings
 * changes from true to false after the pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soldalio.colorbynumber.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Fifteen mapped slots, 1 to 15. Slot 0 is the DrawerLayout root and is not in the table.
     * R.id.a lands in slot 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 becomes contentContainer, the fourth view parameter, while slot 12 fills the
        // third, cardViewPagerContainer.
        sViewsWithIds.put(R.id.content_container, 1);
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.a, 3);
        sViewsWithIds.put(R.id.menu_button, 4);
        sViewsWithIds.put(R.id.crazy_wheel_button, 5);
        sViewsWithIds.put(R.id.ticket_counter, 6);
        sViewsWithIds.put(R.id.number_of_tickets_label, 7);
        sViewsWithIds.put(R.id.more_tickets_mark, 8);
        sViewsWithIds.put(R.id.key_counter, 9);
        // Slots 10 and 7 feed numberOfKeysLabel and numberOfTicketsLabel; because both are
        // TextViews, exchanging them in the constructor would still compile.
        sViewsWithIds.put(R.id.number_of_keys_label, 10);
        sViewsWithIds.put(R.id.more_keys_mark, 11);
        sViewsWithIds.put(R.id.card_view_pager_container, 12);
        sViewsWithIds.put(R.id.tab_layout, 13);
        sViewsWithIds.put(R.id.get_premium_button, 14);
        sViewsWithIds.put(R.id.navigation_view_container, 15);
    }

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 is one above the highest slot, 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order, so overlayFrame receives slot 3 (R.id.a) and
        // drawerLayout receives slot 0. Adding a view means adding a table entry, raising the
        // count, and placing its cast at its parameter position.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            );
        // drawerLayout is the root, so this clears the root's plain tag.
        this.drawerLayout.setTag(null);
        // Lets code that holds only the root view find this binding under the dataBinding key.
        root.setTag(R.id.dataBinding, this);
        // mark dirty and schedule a rebind
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Queues the pass that will call executeBindings; hasPendingBindings stays true until that
        // pass runs.
        requestRebind();
    }

    // true while a rebind is pending
    @Override
    public boolean hasPendingBindings() {
        // Locks on this binding, the same monitor the constructor and executeBindings use for the
        // flag.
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
