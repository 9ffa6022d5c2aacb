/*
 * Holds typed references to the views of one inflated layout so callers reach them as fields
 * instead of looking them up. A subclass resolves the views from the view tree and passes them to
 * this constructor. The layout declares no bindable variables, so the generic variable setter
 * accepts no id and a rebind has no values to read.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.app.widget.GradientImageView;

public abstract class ClaimRewardBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  /**
   * Only schedules a rebind; with no variables there are no dirty bits to record here.
   */
  @Override public void invalidateAll() { requestRebind(); }
    public final TextView claimRewardButton;
    public final View iconBackground;
    public final GradientImageView icon;
    public final View glowCircle;
    public final TextView numberOfItems;
    public final View textBackgroundOuterRing;
    public final View textBackground;
    public final TextView textView;

    public ClaimRewardBinding(Object bindingComponent, View root, int localFieldCount
        , Space boundingBox
        , Space circle
        , TextView claimRewardButton
        , View glowCircle
        , GradientImageView icon
        , View iconBackground
        , TextView numberOfItems
        , View textBackground
        , View textBackgroundOuterRing
        , TextView textView
    ) {
        // The parent constructor runs first, and each final view field is then assigned exactly
        // once.
        super(bindingComponent, root, localFieldCount);
        this.claimRewardButton = claimRewardButton;
        this.iconBackground = iconBackground;
        this.icon = icon;
        this.glowCircle = glowCircle;
        this.numberOfItems = numberOfItems;
        this.textBackgroundOuterRing = textBackgroundOuterRing;
        this.textBackground = textBackground;
        this.textView = textView;
    }

}
