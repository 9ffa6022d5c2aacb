package app.ui.hardness.list;

import android.view.View;

import k.o.a.l_2;
import k.o.b.j_2;

public final class ItemClickListener implements View.OnClickListener {

    public final l_2 clickHandler;

    public final HardnessHolder holder;

    public ItemClickListener(l_2 clickHandler, HardnessHolder hardnessHolder) {
        this.clickHandler = clickHandler;
        this.holder = hardnessHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        l_2 clickHandler = this.clickHandler;
        HardnessHolder hardnessHolder = this.holder;
        j_2.e(clickHandler, "$onClick");
        j_2.e(hardnessHolder, "this$0");
        // holder.f() is read on every click rather than at construction, so z gets the holder's
        // value at the moment of the click.
        clickHandler.z(Integer.valueOf(hardnessHolder.f()));
    }
}
