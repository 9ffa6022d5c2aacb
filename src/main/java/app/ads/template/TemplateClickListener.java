package app.ads.template;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class TemplateClickListener implements View.OnClickListener {

    public final Function1<Integer, ?> clickHandler;

    public final ClickableImageHolder holder;

    public TemplateClickListener(Function1<Integer, ?> clickHandler, ClickableImageHolder clickableImageHolder) {
        this.clickHandler = clickHandler;
        this.holder = clickableImageHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function1<Integer, ?> clickHandler = this.clickHandler;
        ClickableImageHolder clickableImageHolder = this.holder;
        // clickableImageHolder.f() is read on every click rather than at construction, so z gets
        // the value current at the moment of the click.
        clickHandler.invoke(Integer.valueOf(clickableImageHolder.getBindingAdapterPosition()));
    }
}
