package app.ui.game;

import androidx.lifecycle.Observer;

import app.game.host.events.CameraListenerSet;
import app.game.host.listeners.ListenerSource;
import app.game.toolbar.BottomToolbarView;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class GameToggleObserver implements Observer {
    public final GameFragment owner;

    public GameToggleObserver(GameFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        GameFragment owner = this.owner;
        Boolean value = (Boolean) obj;
        int i = GameFragment.ZERO;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Null is skipped, so neither the listeners nor the toolbar change.
        if (value == null) {
            return;
        }
        // Camera listeners hear onZoomChanged before the bucket button changes. Both
        // gameController and bottomToolbarView must already be initialized, or the
        // uninitialized-property error is thrown.
        ListenerSource<CameraListenerSet.CameraListener> listenerSource = owner.gameController;
        if (listenerSource != null) {
            Iterator<CameraListenerSet.CameraListener> iterator = listenerSource.getListeners().iterator();
            while (iterator.hasNext()) {
                iterator.next().onZoomChanged(value);
            }
            BottomToolbarView bottomToolbarView = owner.bottomToolbarView;
            if (bottomToolbarView != null) {
                bottomToolbarView.setBucketEnabled(value);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bottomToolbarView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("gameController");
            throw null;
        }
    }
}
