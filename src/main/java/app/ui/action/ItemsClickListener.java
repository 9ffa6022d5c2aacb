package app.ui.action;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class ItemsClickListener implements DialogInterface.OnClickListener {
    public final LabeledAction[] items;

    public ItemsClickListener(LabeledAction[] items) {
        this.items = items;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(items, "$items");
        // which is the tapped row's position, so items must be in the same order as the shown labels;
        // a position past the array end throws.
        items[which].getListener().invoke();
    }
}
