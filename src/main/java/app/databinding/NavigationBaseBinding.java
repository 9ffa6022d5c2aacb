/*
 * Holds the NavigationView that a subclass's view mapping finds and gives callers typed access to
 * it. setVariable accepts no variable, and invalidateAll only schedules a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NavigationBaseBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }

    public NavigationBaseBinding(Object bindingComponent, View root, int localFieldCount, com.google.android.material.navigation.NavigationView navigationView) {
        super(bindingComponent, root, localFieldCount);
        this.navigationView = navigationView;
    }

    /**
     * Assigned once by the constructor from the subclass's cast.
     */
    public final com.google.android.material.navigation.NavigationView navigationView;
}
