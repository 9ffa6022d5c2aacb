/*
 * Passes GameFragment's observed highlight flag to the bottom toolbar's highlight call.
 */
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
    public final void onChanged(Object value) {
        GameFragment owner = this.owner;
        // A value that is not a Boolean fails this cast with ClassCastException.
        Boolean highlighted = (Boolean) value;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // This observer has no null guard. The toolbar is checked first, and a null value then
        // fails the check below instead of being skipped.
        BottomToolbarView bottomToolbarView = owner.bottomToolbarView;
        if (bottomToolbarView != null) {
            Intrinsics.checkNotNullExpressionValue(highlighted, "it");
            // The value is unboxed here. Every emission that reaches the observer is applied, even
            // one equal to the previous value.
            bottomToolbarView.highlight(highlighted.booleanValue());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bottomToolbarView");
            throw null;
        }
    }
}
