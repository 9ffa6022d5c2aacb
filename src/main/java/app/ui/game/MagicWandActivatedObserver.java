/*
 * Reacts to GameFragment's observed magic-wand flag. Each non-null value launches
 * activatedStateCoroutine in the fragment's lifecycle scope and then enables or disables the
 * toolbar's magic-wand button. Unlike the bomb and bucket observers, it does not notify control
 * listeners itself.
 */
package app.ui.game;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import app.game.toolbar.BottomToolbarView;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class MagicWandActivatedObserver implements Observer {
    public final GameFragment owner;

    public MagicWandActivatedObserver(GameFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        GameFragment owner = this.owner;
        // A value that is not a Boolean fails this cast with ClassCastException.
        Boolean activated = (Boolean) value;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // A null emission is ignored, so the toolbar keeps its current state.
        if (activated == null) {
            return;
        }
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(owner);
        // The fragment's lifecycle scope and the new value go to ActivatedStateCoroutine before
        // the toolbar is updated.
        BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ActivatedStateCoroutineKt.activatedStateCoroutine(owner, activated, continuation));
        BottomToolbarView bottomToolbarView = owner.bottomToolbarView;
        if (bottomToolbarView != null) {
            bottomToolbarView.setMagicWandEnabled(activated);
        } else {
            // bottomToolbarView must be initialized before a non-null value arrives, or this
            // throws.
            Intrinsics.throwUninitializedPropertyAccessException("bottomToolbarView");
            throw null;
        }
    }
}
