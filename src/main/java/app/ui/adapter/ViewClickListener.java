package app.ui.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {

    public final Function1 clickHandler;

    public final CarouselViewHolder holder;

    public ViewClickListener(Function1 clickHandler, CarouselViewHolder carouselViewHolder) {
        this.clickHandler = clickHandler;
        this.holder = carouselViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function1 clickHandler = this.clickHandler;
        CarouselViewHolder carouselViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(clickHandler, "$onClick");
        Intrinsics.checkNotNullParameter(carouselViewHolder, "this$0");
        // The adapter position is read on every click rather than at construction, so the handler
        // gets the value current at the moment of the click.
        clickHandler.invoke(Integer.valueOf(carouselViewHolder.getAdapterPosition()));
    }
}
