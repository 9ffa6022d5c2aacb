package app.stats.ui;

import billing.SkuDetailsSnippet;

import g.t.h0;

public final class SixteenStatObserver implements h0 {
    public final ShopPopupDialog fragment;

    @Override
    public final void d(Object obj) {
        ShopPopupDialog fragment = this.fragment;
        SkuDetailsSnippet item = (SkuDetailsSnippet) obj;
        // Null values are ignored, so the button keeps its previous text, price and listener until
        // a non-null item arrives.
        if (item != null) {
            fragment.bindings.sixteenButton.setText("16");
            fragment.bindings.sixteenPrice.setText(item.price);
            fragment.bindings.sixteenButton.setOnClickListener(new PublishItemClickListener(fragment, item));
        }
    }

    public SixteenStatObserver(ShopPopupDialog fragment) {
        this.fragment = fragment;
    }
}
