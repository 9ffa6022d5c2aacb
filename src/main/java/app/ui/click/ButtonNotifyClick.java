package app.ui.click;

import android.view.View;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonNotifyClick implements View.OnClickListener {
    public final RatingView owner;

    public ButtonNotifyClick(RatingView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Every listener in listeners gets onRate in iteration order. With an empty collection
        // the click does nothing.
        Iterator iterator = owner.listeners.iterator();
        while (iterator.hasNext()) {
            ((RatingActionListener) iterator.next()).onRate();
        }
    }
}
