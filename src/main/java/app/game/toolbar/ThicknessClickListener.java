/*
 * Relays a tap on the thickness control to every BottomToolbarListener registered in the owning
 * toolbar view.
 */
package app.game.toolbar;

import android.view.View;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class ThicknessClickListener implements View.OnClickListener {
    public final BottomToolbarViewImpl owner;

    public ThicknessClickListener(BottomToolbarViewImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        BottomToolbarViewImpl owner = this.owner;
        // Throws NullPointerException with this name if the listener was built with a null owner.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Every bottom-toolbar listener in listeners receives onThicknessClicked in iteration order.
        // Nothing happens when the collection is empty.
        Iterator iterator = owner.listeners.iterator();
        while (iterator.hasNext()) {
            ((BottomToolbarView.BottomToolbarListener) iterator.next()).onThicknessClicked();
        }
    }
}
