package app.ui.game;

import androidx.lifecycle.Observer;

import app.game.toolbar.BottomToolbarView;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationHighlightObserver implements Observer {
    public final GameFragment owner;

    public NavigationHighlightObserver(GameFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object newValue) {
        GameFragment owner = this.owner;
        Boolean value = (Boolean) newValue;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // This observer has no null guard. The toolbar is checked first, and a null value then
        // fails the check below instead of being skipped.
        BottomToolbarView bottomToolbarView = owner.bottomToolbarView;
        if (bottomToolbarView != null) {
            Intrinsics.checkNotNullExpressionValue(value, "it");
            bottomToolbarView.highlight(value.booleanValue());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bottomToolbarView");
            throw null;
        }
    }
}
