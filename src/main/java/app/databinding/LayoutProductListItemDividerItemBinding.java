/*
 * Wraps a layout whose root view is itself a GradientView and holds no bound data. Construction
 * maps the root into bindings slot 0, exposes it as gradientView, stores this binding on the root
 * and marks it dirty. The scheduled executeBindings then only resets dirtyFlags to 0, which is the
 * value hasPendingBindings reads.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.app.widget.GradientView;
import com.soldalio.colorbynumber.R;

/**
 * Binding for a layout whose only bound view is a GradientView. It declares no variables, so a
 * rebind has nothing to set.
 */
public class LayoutProductListItemDividerItemBinding extends EmptyLayoutBinding {
    /**
     * Starts at -1 so the binding counts as pending before the constructor stores 1.
     */
    public long dirtyFlags = -1;
    public final GradientView gradientView;

    public LayoutProductListItemDividerItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private LayoutProductListItemDividerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the layout root, since mapBindings gets a count of 1 and no id map, so the
        // cast throws ClassCastException if the root is not a GradientView.
        GradientView gradientView = (GradientView) bindings[0];
        this.gradientView = gradientView;
        gradientView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // mark everything dirty and schedule a rebind
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The flag set just above keeps hasPendingBindings true until the scheduled
        // executeBindings runs and stores 0.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since no view property depends on data.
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
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }
}
