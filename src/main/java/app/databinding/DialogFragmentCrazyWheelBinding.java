package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.ui.dialogs.crazywheel.CrazyWheelViewModel;
import com.example.app.widget.RadialGradientView;
import com.example.app.widget.RouletteWheelView;

public abstract class DialogFragmentCrazyWheelBinding extends ViewDataBinding {
  // Variables are set through their typed setters; a rebind re-reads them.
  @Override public boolean setVariable(int variableId, Object value) { return false; }
  @Override public void invalidateAll() { requestRebind(); }
    public final View background;
    public final AppCompatButton claimButton;
    public final FrameLayout container;
    public final TextView dropAmount;
    public final RadialGradientView glow;
    public final ImageView icon;
    public CrazyWheelViewModel mModel;
    public final ImageView pointer;
    public final View ring;
    public final RouletteWheelView rouletteWheel;
    public final TextView title;

    /**
     * Fields are filled by position: first TextView is title, second is dropAmount, the first
     * ImageView is icon and the second is pointer, view2 is background and view3 is ring. Callers
     * must keep this order.
     */
    public DialogFragmentCrazyWheelBinding(Object obj, View view, int i, TextView textView, Space space, AppCompatButton appCompatButton, Space space2, ImageView imageView, View view2, ImageView imageView2, View view3, TextView textView2, RadialGradientView radialGradientView, RouletteWheelView rouletteWheelView, FrameLayout frameLayout) {
        super(obj, view, i);
        this.title = textView;
        this.claimButton = appCompatButton;
        this.icon = imageView;
        this.background = view2;
        this.pointer = imageView2;
        this.ring = view3;
        this.dropAmount = textView2;
        this.glow = radialGradientView;
        this.rouletteWheel = rouletteWheelView;
        this.container = frameLayout;
    }

    /**
     * Each layout binding decides how to apply the model. mModel is the field left to hold it.
     */
    public abstract void bindModel(CrazyWheelViewModel crazyWheelViewModel);
}
