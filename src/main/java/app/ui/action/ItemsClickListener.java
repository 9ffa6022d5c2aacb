package app.ui.action;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class ItemsClickListener implements DialogInterface.OnClickListener {
    public final LabeledAction[] $items;

    public ItemsClickListener(LabeledAction[] labeledActionArr) {
        this.$items = labeledActionArr;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        LabeledAction[] labeledActionArr = this.$items;
        Intrinsics.checkNotNullParameter(labeledActionArr, "$items");
        // i is the tapped row's position, so $items must be in the same order as the shown labels;
        // a position past the array end throws.
        labeledActionArr[i].getListener().invoke();
    }
}
