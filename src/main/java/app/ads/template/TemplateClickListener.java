package app.ads.template;

import android.view.View;

import k.o.a.l_2;
import k.o.b.j_2;

public final class TemplateClickListener implements View.OnClickListener {

    public final l_2 clickHandler;

    public final ClickableImageHolder holder;

    public TemplateClickListener(l_2 clickHandler, ClickableImageHolder clickableImageHolder) {
        this.clickHandler = clickHandler;
        this.holder = clickableImageHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        l_2 clickHandler = this.clickHandler;
        ClickableImageHolder clickableImageHolder = this.holder;
        j_2.e(clickHandler, "$onClick");
        j_2.e(clickableImageHolder, "this$0");
        // clickableImageHolder.f() is read on every click rather than at construction, so z gets
        // the value current at the moment of the click.
        clickHandler.z(Integer.valueOf(clickableImageHolder.f()));
    }
}
