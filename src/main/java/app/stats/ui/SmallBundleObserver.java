/*
 * Keeps the small bundle row of ShopPopupDialog in step with observed SkuDetailsSnippet values, as
 * MediumBundleObserver does, but with the small bundle views and SmallBundleClickListener.
 */
package app.stats.ui;

import billing.SkuDetailsSnippet;

import androidx.lifecycle.Observer;

public final class SmallBundleObserver implements Observer {
    public final ShopPopupDialog fragment;

    @Override
    public final void onChanged(Object obj) {
        ShopPopupDialog fragment = this.fragment;
        // A value of another type fails this cast with ClassCastException; null passes the cast
        // and is skipped below.
        SkuDetailsSnippet item = (SkuDetailsSnippet) obj;
        if (item != null) {
            fragment.bindings.smallBundleButton.setText("2");
            fragment.bindings.smallBundlePrizeLabel.setText(item.price);
            // A new listener replaces the old one on every non-null value, so taps always use the
            // latest item's sku.
            fragment.bindings.smallBundleButton.setOnClickListener(new SmallBundleClickListener(fragment, item));
        }
    }

    public SmallBundleObserver(ShopPopupDialog fragment) {
        this.fragment = fragment;
    }
}
