/*
 * Keeps five views of an inflated layout as final fields for callers, while ViewDataBinding
 * schedules the rebinds. No variable exists: setVariable turns every id away, and invalidateAll
 * schedules a pass without marking anything dirty.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.app.widget.FlatFrameLayout;
import com.example.app.widget.RadialGradientView;

public abstract class DialogFragmentClaimDailyGoldBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }
    public final View glowCircle;
    public final FlatFrameLayout claimButton;
    public final RadialGradientView rouletteWheel;
    public final View iconBackground;
    public final TextView amountOfItem;

    /**
     * Fields are filled by position: first TextView is amountOfItem, the FlatFrameLayout is
     * claimButton. Subclasses must pass views in this exact order.
     */
    public DialogFragmentClaimDailyGoldBinding(Object bindingComponent, View root, int localFieldCount, TextView amountOfItem, Space boundingBox, TextView buttonLabel, Space circle, FlatFrameLayout claimButton, View glowCircle, ImageView icon, View iconBackground, RadialGradientView rouletteWheel) {
        // localFieldCount sizes the table of observed fields, and the subclass passes 0.
        // boundingBox, buttonLabel, circle and icon are taken but not stored, so they stay
        // reachable only through the view tree.
        super(bindingComponent, root, localFieldCount);
        this.amountOfItem = amountOfItem;
        this.claimButton = claimButton;
        this.glowCircle = glowCircle;
        this.iconBackground = iconBackground;
        this.rouletteWheel = rouletteWheel;
    }
}
