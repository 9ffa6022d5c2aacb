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
    public final View divider;
    public final FlatFrameLayout frame;
    public final RadialGradientView glowCircle;
    public final View iconBackground;
    public final TextView title;

    /**
     * Fields are filled by position: first TextView is title, the FlatFrameLayout is frame, view2
     * is divider, view3 is iconBackground. Subclasses must pass views in this exact order.
     */
    public DialogFragmentClaimDailyGoldBinding(Object obj, View view, int i, TextView textView, Space space, TextView textView2, Space space2, FlatFrameLayout flatFrameLayout, View view2, ImageView imageView, View view3, RadialGradientView radialGradientView) {
        super(obj, view, i);
        this.title = textView;
        this.frame = flatFrameLayout;
        this.divider = view2;
        this.iconBackground = view3;
        this.glowCircle = radialGradientView;
    }
}
