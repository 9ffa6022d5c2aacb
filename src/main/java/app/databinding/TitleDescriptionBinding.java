/*
 * Binds a layout with a ConstraintLayout root and five child views found through idMap. The public
 * constructor maps the view tree once into a six-slot array and hands the slots to
 * BaseConstraintBinding in that class's argument order. It keeps the root, tags the view with this
 * binding and schedules one rebind. mDirtyFlags records whether that rebind is still pending, and
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.soldalio.colorbynumber.R;
import com.soldalio.constraintframelayout.widget.ConstraintFrameLayout;

public class TitleDescriptionBinding extends BaseConstraintBinding {
    /**
     * Maps each view id to its slot in the mapBindings array. Slot 0 holds the root, so the ids
     * take 1 to 5.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    public long mDirtyFlags;
    public final ConstraintLayout root;

    static {
        idMap.put(R.id.a, 1);
        idMap.put(R.id.b, 2);
        idMap.put(R.id.title_label, 3);
        idMap.put(R.id.description_label, 4);
        idMap.put(R.id.buy_button, 5);
    }

    public TitleDescriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // A size of 6 covers the root in slot 0 plus the five ids in idMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, idMap));
    }

    // Receives the views mapped once by the public constructor.
    private TitleDescriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slots are reordered to the base constructor's order: frame 1, linear layout 2, buy
        // button 5, description 4, title 3.
        super(bindingComponent, view, 0, (ConstraintFrameLayout) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.root = (ConstraintLayout) bindings[0];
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
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }
}
