/*
 * Holds the two FrameLayout hosts and the animator that a subclass's view mapping finds, for typed
 * access by callers. setVariable accepts no variable, and invalidateAll only schedules a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SplitViewBaseBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }

    public SplitViewBaseBinding(Object bindingComponent, View root, int localFieldCount, android.widget.FrameLayout leftHost, android.widget.FrameLayout rightHost, com.example.app.utility.MyViewAnimator hostAnimator) {
        super(bindingComponent, root, localFieldCount);
        this.leftHost = leftHost;
        this.rightHost = rightHost;
        this.hostAnimator = hostAnimator;
    }

    public final android.widget.FrameLayout leftHost;
    public final android.widget.FrameLayout rightHost;
    /**
     * In SplitViewBinding this animator is the layout root.
     */
    public final com.example.app.utility.MyViewAnimator hostAnimator;
}
