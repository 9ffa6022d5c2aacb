package app.ads.template;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class TemplateClickListener implements View.OnClickListener {

    public final Function1<Integer, ?> clickHandler;

    public final ClickableImageHolder holder;

    public TemplateClickListener(Function1<Integer, ?> clickHandler, ClickableImageHolder holder) {
        this.clickHandler = clickHandler;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // holder.getBindingAdapterPosition() is read on every click rather than at construction, so
        // clickHandler gets the position current at the moment of the click.
        clickHandler.invoke(Integer.valueOf(holder.getBindingAdapterPosition()));
    }
}
