/*
 * Abstract base for the color toolbar binding. It stores six toolbar views in final fields, taken
 * from a constructor whose view parameters follow the alphabetical order of their ids.
 * LayoutBottomToolbarColorBindingImpl is the caller and reads every value from its mapped slot
 * array.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBottomToolbarColorBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  /**
   * Only schedules a rebind. No dirty flag is set here because the flags are held by the subclass.
   */
  @Override public void invalidateAll() { requestRebind(); }

    /**
     * Six of the seven views are stored; tipIcon is accepted but not kept. LayoutBottomToolbarColorBindingImpl
     * passes slots 7, 5, 4, 1, 2, 6, 3 in this parameter order.
     */
    public LayoutBottomToolbarColorBinding(Object bindingComponent, View root, int localFieldCount, android.widget.FrameLayout colorSelectorContainer, View lightBulbBackground, com.soldalio.constraintframelayout.widget.ConstraintFrameLayout navigateButton, com.soldalio.constraintframelayout.widget.ConstraintFrameLayout thicknessButton, android.widget.TextView thicknessLabel, com.example.app.widget.GradientImageView tipIcon, android.widget.LinearLayout toolboxLayout) {
        // Each field is final and assigned once, after super returns, and a null argument is
        // stored as null.
        super(bindingComponent, root, localFieldCount);
        this.colorSelectorContainer = colorSelectorContainer;
        this.lightBulbBackground = lightBulbBackground;
        this.navigateButton = navigateButton;
        this.thicknessButton = thicknessButton;
        this.thicknessLabel = thicknessLabel;
        this.toolboxLayout = toolboxLayout;
    }

    public final android.widget.FrameLayout colorSelectorContainer;
    /**
     * This is typed as plain View, so any view class under light_bulb_background fits.
     */
    public final View lightBulbBackground;
    public final com.soldalio.constraintframelayout.widget.ConstraintFrameLayout navigateButton;
    public final com.soldalio.constraintframelayout.widget.ConstraintFrameLayout thicknessButton;
    public final android.widget.TextView thicknessLabel;
    public final android.widget.LinearLayout toolboxLayout;
}
