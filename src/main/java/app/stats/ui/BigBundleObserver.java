/*
 * Updates the shop popup's big bundle button from each observed product item: the fixed text "16",
 * the item's price in the prize label, and a fresh BigBundleClickListener bound to that item.
 */
package app.stats.ui;

import billing.SkuDetailsSnippet;

import androidx.lifecycle.Observer;

public final class BigBundleObserver implements Observer {
    public final ShopPopupDialog fragment;

    @Override
    public final void onChanged(Object obj) {
        ShopPopupDialog fragment = this.fragment;
        // A value of any other type throws ClassCastException here.
        SkuDetailsSnippet item = (SkuDetailsSnippet) obj;
        // Null values are ignored, so the button keeps its previous text, price and listener until
        // a non-null item arrives.
        if (item != null) {
            fragment.bindings.bigBundleButton.setText("16");
            fragment.bindings.bigBundlePrizeLabel.setText(item.price);
            fragment.bindings.bigBundleButton.setOnClickListener(new BigBundleClickListener(fragment, item));
        }
    }

    public BigBundleObserver(ShopPopupDialog fragment) {
        this.fragment = fragment;
    }
}
