package app.ui.adapter;

import android.view.View;

import k.o.a.l_2;
import k.o.b.j_2;

public final class ViewClickListener implements View.OnClickListener {

    public final l_2 clickHandler;

    public final CarouselViewHolder holder;

    public ViewClickListener(l_2 clickHandler, CarouselViewHolder carouselViewHolder) {
        this.clickHandler = clickHandler;
        this.holder = carouselViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        l_2 clickHandler = this.clickHandler;
        CarouselViewHolder carouselViewHolder = this.holder;
        j_2.e(clickHandler, "$onClick");
        j_2.e(carouselViewHolder, "this$0");
        // carouselViewHolder.f() is read on every click rather than at construction, so z gets the
        // value current at the moment of the click.
        clickHandler.z(Integer.valueOf(carouselViewHolder.f()));
    }
}
