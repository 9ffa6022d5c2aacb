/*
 * Keeps ten views of the roulette layout as final fields, plus a mutable model reference, and
 * leaves applying the model to subclasses through bindModel. setVariable refuses every id, so
 * bindModel is the only path for the model. invalidateAll schedules a pass without marking flags.
 */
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
    /**
     * Null until a subclass's bindModel stores a model. DialogFragmentCrazyWheelBindingImpl treats
     * null as having no spin state.
     */
    public CrazyWheelViewModel mModel;
    public final ImageView pointer;
    public final View ring;
    public final RouletteWheelView rouletteWheel;
    public final TextView title;

    /**
     * Fields are filled by position: first TextView is title, second is dropAmount, the first
     * ImageView is icon and the second is pointer, the two Views are background and ring. Callers
     * must keep this order.
     */
    public DialogFragmentCrazyWheelBinding(Object bindingComponent, View root, int localFieldCount, TextView title, Space boundingBox, AppCompatButton claimButton, Space circle, ImageView icon, View background, ImageView pointer, View ring, TextView dropAmount, RadialGradientView glow, RouletteWheelView rouletteWheel, FrameLayout container) {
        // boundingBox and circle are accepted but not stored, so only the other ten views become
        // fields.
        super(bindingComponent, root, localFieldCount);
        // title receives whatever the subclass passes first; DialogFragmentCrazyWheelBindingImpl
        // passes its amount_of_item view.
        this.title = title;
        this.claimButton = claimButton;
        this.icon = icon;
        this.background = background;
        this.pointer = pointer;
        this.ring = ring;
        this.dropAmount = dropAmount;
        this.glow = glow;
        this.rouletteWheel = rouletteWheel;
        this.container = container;
    }

    /**
     * Each layout binding decides how to apply the model. mModel is the field left to hold it.
     */
    public abstract void bindModel(CrazyWheelViewModel crazyWheelViewModel);
}
