/*
 * Abstract base for the settings screen binding. Its constructor receives the two FrameLayouts
 * that FragmentSettingsBindingImpl pulls from its mapped view array and stores them in final
 * fields, and setVariable accepts no variable id.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds two frame references and no binding logic.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  /**
   * Only schedules a rebind. The dirty flags live in the subclass, so this call does not change
   * what hasPendingBindings reports.
   */
  @Override public void invalidateAll() { requestRebind(); }
    // views
    public final android.widget.FrameLayout firstFrame;
    public final android.widget.FrameLayout secondFrame;

    /**
     * FragmentSettingsBindingImpl passes the settings container as firstFrame and the toolbar container as
     * secondFrame.
     */
    public FragmentSettingsBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout firstFrame
        , android.widget.FrameLayout secondFrame
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
    }

}
