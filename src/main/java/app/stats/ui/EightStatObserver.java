package app.stats.ui;

import billing.SkuDetailsSnippet;

import g.t.h0;

public final class EightStatObserver implements h0 {
    public final ShopPopupDialog fragment;

    @Override
    public final void d(Object obj) {
        ShopPopupDialog fragment = this.fragment;
        SkuDetailsSnippet item = (SkuDetailsSnippet) obj;
        if (item != null) {
            fragment.bindings.eightButton.setText("8");
            fragment.bindings.eightPrice.setText(item.price);
            // Each non-null item replaces the previous listener, so a click uses the sku of the
            // most recently observed item.
            fragment.bindings.eightButton.setOnClickListener(new ShareItemClickListener(fragment, item));
        }
    }

    public EightStatObserver(ShopPopupDialog fragment) {
        this.fragment = fragment;
    }
}
