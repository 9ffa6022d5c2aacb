package app.stats.ui;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final ShopPopupDialog fragment;

    @Override
    public final void onClick(View view) {
        ShopPopupDialog fragment = this.fragment;
        // Any click, regardless of the view, ends in fragment.dismiss().
        fragment.dismiss();
    }

    public CloseClickListener(ShopPopupDialog fragment) {
        this.fragment = fragment;
    }
}
