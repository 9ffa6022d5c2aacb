/*
 * Pushes each non-null list emitted to this observer into the fragment's color selector view.
 */
package app.ui.game;

import androidx.lifecycle.Observer;

import app.ui.colorselector.ColorSelectorView;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ColorListObserver implements Observer {
    public final GameFragment owner;

    public ColorListObserver(GameFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        GameFragment owner = this.owner;
        List list = (List) value;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // A null emission is skipped, so the selector keeps whatever items it already had.
        if (list == null) {
            return;
        }
        ColorSelectorView colorSelectorView = owner.colorSelector;
        if (colorSelectorView != null) {
            colorSelectorView.setItems(list);
        } else {
            // The call above always throws UninitializedPropertyAccessException when colorSelector
            // was read before being assigned, so this throw is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("colorSelector");
            throw null;
        }
    }
}
