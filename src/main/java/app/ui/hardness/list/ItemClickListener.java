package app.ui.hardness.list;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    public final Function1<Integer, ?> clickHandler;

    public final HardnessHolder holder;

    public ItemClickListener(Function1<Integer, ?> clickHandler, HardnessHolder hardnessHolder) {
        this.clickHandler = clickHandler;
        this.holder = hardnessHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function1<Integer, ?> clickHandler = this.clickHandler;
        HardnessHolder hardnessHolder = this.holder;
        Intrinsics.checkNotNullParameter(clickHandler, "$onClick");
        Intrinsics.checkNotNullParameter(hardnessHolder, "this$0");
        // The holder's position is read on every click rather than at construction, so the handler
        // gets the position at the moment of the click.
        clickHandler.invoke(Integer.valueOf(hardnessHolder.getBindingAdapterPosition()));
    }
}
