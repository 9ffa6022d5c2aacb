/*
 * Syncs GameFragment's observed selected color with its control listeners and its color selector
 * view. A non-null libGDX Color is broadcast through onColorSelected and then shown as the
 * selection. Null is broadcast as onColorCleared and then clears the selector. Listeners are
 * always told before the view changes, and the listener set and selector are read from the
 * fragment on each emission.
 */
package app.ui.game;

import androidx.lifecycle.Observer;

import app.game.host.events.ControlListenerSet;
import app.game.host.listeners.ListenerSource;
import app.ui.colorselector.ColorSelectorView;
import com.badlogic.gdx.graphics.Color;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class SelectedColorObserver implements Observer {
    public final GameFragment owner;

    public SelectedColorObserver(GameFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        GameFragment owner = this.owner;
        // A value that is not a libGDX Color fails this cast with ClassCastException.
        Color color = (Color) value;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Unlike the Boolean observers, this one does not ignore null. A null value resets the
        // listeners and clears the selector instead.
        if (color != null) {
            // For a non-null value, every listener hears onColorSelected before the selector
            // selects that same value.
            ListenerSource<ControlListenerSet.ControlListener> listenerSource = owner.controlListeners;
            if (listenerSource != null) {
                Iterator<ControlListenerSet.ControlListener> iterator = listenerSource.getListeners().iterator();
                while (iterator.hasNext()) {
                    // Every listener and selectColor receive the same Color instance. libGDX Color
                    // is mutable, so a listener that changes it changes what the selector gets.
                    iterator.next().onColorSelected(color);
                }
                ColorSelectorView colorSelectorView = owner.colorSelector;
                if (colorSelectorView != null) {
                    // If a listener throws, the loop stops and the selector keeps its old
                    // selection.
                    colorSelectorView.selectColor(color);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("colorSelector");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("controlListeners");
                throw null;
            }
        } else {
            // For null, every listener gets onColorCleared first, and then the selector's selection is
            // cleared. Both branches need controlListeners and colorSelector initialized, or they
            // throw.
            ListenerSource<ControlListenerSet.ControlListener> listenerSource = owner.controlListeners;
            if (listenerSource != null) {
                Iterator<ControlListenerSet.ControlListener> iterator = listenerSource.getListeners().iterator();
                while (iterator.hasNext()) {
                    // onColorCleared takes no argument, so listeners learn only that nothing is
                    // selected.
                    iterator.next().onColorCleared();
                }
                // With an empty listener set, the loop does nothing and the selector is still
                // cleared.
                ColorSelectorView colorSelectorView = owner.colorSelector;
                if (colorSelectorView != null) {
                    colorSelectorView.clearSelection();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("colorSelector");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("controlListeners");
                throw null;
            }
        }
    }
}
