package app.ui.game;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import app.game.model.Picture;
import i.a.f.a.a_2;
import kotlin.jvm.internal.Intrinsics;

public final class GameStateObserver implements Observer {
    public final GameFragment owner;

    public GameStateObserver(GameFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        GameFragment owner = this.owner;
        Picture picture = (Picture) obj;
        int i = GameFragment.ZERO;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // A null picture starts nothing.
        if (picture == null) {
            return;
        }
        // Each non-null picture starts a new LevelLoadCoroutine with the fragment's lifecycle
        // scope, so repeated emissions start repeated loads.
        a_2.C0(LifecycleOwnerKt.getLifecycleScope(owner), null, null, new LevelLoadCoroutine(owner, picture, null), 3, null);
    }
}
