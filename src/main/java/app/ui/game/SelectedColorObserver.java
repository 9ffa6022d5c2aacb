package app.ui.game;

import androidx.lifecycle.Observer;

import app.game.host.events.CameraListenerSet;
import app.game.host.listeners.ListenerSource;
import app.ui.colorselector.ColorSelectorView;
import com.badlogic.gdx.graphics.Color;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class GameColorObserver implements Observer {
    public final GameFragment owner;

    public GameColorObserver(GameFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        GameFragment owner = this.owner;
        Color color = (Color) obj;
        int i = GameFragment.ZERO;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Unlike the Boolean observers, this one does not ignore null. A null value resets the
        // listeners and clears the selector instead.
        if (color != null) {
            // For a non-null value, every listener hears onPositionChanged before the selector
            // selects that same value.
            ListenerSource<CameraListenerSet.CameraListener> listenerSource = owner.gameController;
            if (listenerSource != null) {
                Iterator<CameraListenerSet.CameraListener> iterator = listenerSource.getListeners().iterator();
                while (iterator.hasNext()) {
                    iterator.next().onPositionChanged(color);
                }
                ColorSelectorView colorSelectorView = owner.colorSelector;
                if (colorSelectorView != null) {
                    colorSelectorView.selectColor(color);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("colorSelector");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("gameController");
                throw null;
            }
        } else {
            // For null, every listener gets onReset first, and then the selector's selection is
            // cleared. Both branches need gameController and colorSelector initialized, or they
            // throw.
            ListenerSource<CameraListenerSet.CameraListener> listenerSource2 = owner.gameController;
            if (listenerSource2 != null) {
                Iterator<CameraListenerSet.CameraListener> iterator2 = listenerSource2.getListeners().iterator();
                while (iterator2.hasNext()) {
                    iterator2.next().onReset();
                }
                ColorSelectorView colorSelectorView2 = owner.colorSelector;
                if (colorSelectorView2 != null) {
                    colorSelectorView2.clearSelection();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("colorSelector");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("gameController");
                throw null;
            }
        }
    }
}
