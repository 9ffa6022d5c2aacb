package app.stats.ui;

import billing.SkuDetailsSnippet;

import g.t.h0;

public final class TwoStatObserver implements h0 {
    public final ShopPopupDialog fragment;

    @Override
    public final void d(Object obj) {
        ShopPopupDialog fragment = this.fragment;
        // A value of another type fails this cast with ClassCastException; null passes the cast
        // and is skipped below.
        SkuDetailsSnippet item = (SkuDetailsSnippet) obj;
        if (item != null) {
            fragment.bindings.twoButton.setText("2");
            fragment.bindings.twoPrice.setText(item.price);
            fragment.bindings.twoButton.setOnClickListener(new SaveItemClickListener(fragment, item));
        }
    }

    public TwoStatObserver(ShopPopupDialog fragment) {
        this.fragment = fragment;
    }
}
