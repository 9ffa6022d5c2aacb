/*
 * Abstract base for the watch-ad list item, keeping the FlatFrameLayout as frame and the button's
 * TextView as label. It binds no variables, so setVariable returns false for every id, and
 * invalidateAll only schedules a rebind without setting any flag.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.app.widget.FlatFrameLayout;

/**
 * Keeps the flat frame and its label. Subclasses pass them by position from their mapped view
 * array.
 */
public abstract class LayoutConsumablesListItemWatchAdBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }
    public final FlatFrameLayout frame;
    public final TextView label;

    public LayoutConsumablesListItemWatchAdBinding(Object obj, View view, int i, FlatFrameLayout flatFrameLayout, TextView textView, ImageView imageView) {
        super(obj, view, i);
        this.frame = flatFrameLayout;
        this.label = textView;
    }
}
