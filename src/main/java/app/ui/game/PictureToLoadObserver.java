/*
 * Starts loading a level in GameFragment whenever a Picture is observed, by launching
 * levelLoadCoroutine for it in the fragment's lifecycle scope.
 */
package app.ui.game;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import app.game.model.Picture;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class PictureToLoadObserver implements Observer {
    public final GameFragment owner;

    public PictureToLoadObserver(GameFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        GameFragment owner = this.owner;
        // A value that is not a Picture fails this cast with ClassCastException.
        Picture picture = (Picture) value;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // A null picture starts nothing.
        if (picture == null) {
            return;
        }
        // Each non-null picture starts a new LevelLoadCoroutine with the fragment's lifecycle
        // scope, so repeated emissions start repeated loads.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LevelLoadCoroutineKt.levelLoadCoroutine(owner, picture, continuation));
    }
}
