/*
 * Mirrors GameFragment's observed bomb-activated flag. Each non-null Boolean is first broadcast to
 * every control listener through onBombActivated, then applied to the bottom toolbar's bomb
 * button. The listener set and the toolbar are read from the fragment on each emission, so the
 * observer holds no state beyond its owner.
 */
package app.ui.game;

import androidx.lifecycle.Observer;

import app.game.host.events.ControlListenerSet;
import app.game.host.listeners.ListenerSource;
import app.game.toolbar.BottomToolbarView;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class BombActivatedObserver implements Observer {
    public final GameFragment owner;

    public BombActivatedObserver(GameFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        GameFragment owner = this.owner;
        // A value that is not a Boolean fails this cast with ClassCastException.
        Boolean activated = (Boolean) value;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Null is skipped, so neither the listeners nor the toolbar change.
        if (activated == null) {
            return;
        }
        // Control listeners hear onBombActivated before the bomb button changes. Both controlListeners
        // and bottomToolbarView must already be initialized, or the uninitialized-property error
        // is thrown.
        ListenerSource<ControlListenerSet.ControlListener> listenerSource = owner.controlListeners;
        if (listenerSource != null) {
            Iterator<ControlListenerSet.ControlListener> iterator = listenerSource.getListeners().iterator();
            while (iterator.hasNext()) {
                // Every listener gets the same value in iteration order. An exception from one
                // listener stops the rest and skips the toolbar update.
                iterator.next().onBombActivated(activated);
            }
            BottomToolbarView bottomToolbarView = owner.bottomToolbarView;
            if (bottomToolbarView != null) {
                bottomToolbarView.setBombEnabled(activated);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bottomToolbarView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("controlListeners");
            throw null;
        }
    }
}
