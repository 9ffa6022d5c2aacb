/*
 * Fills the medium bundle row of ShopPopupDialog from observed SkuDetailsSnippet values. Each
 * non-null value sets the button text and the price label, then installs a
 * MediumBundleClickListener bound to that value. A null value leaves the row untouched.
 */
package app.stats.ui;

import billing.SkuDetailsSnippet;

import androidx.lifecycle.Observer;

public final class MediumBundleObserver implements Observer {
    public final ShopPopupDialog fragment;

    @Override
    public final void onChanged(Object obj) {
        ShopPopupDialog fragment = this.fragment;
        SkuDetailsSnippet item = (SkuDetailsSnippet) obj;
        if (item != null) {
            // The button text is a fixed string, not taken from item; only the price label
            // reflects the observed value.
            fragment.bindings.mediumBundleButton.setText("8");
            fragment.bindings.mediumBundlePrizeLabel.setText(item.price);
            // Each non-null item replaces the previous listener, so a click uses the sku of the
            // most recently observed item.
            fragment.bindings.mediumBundleButton.setOnClickListener(new MediumBundleClickListener(fragment, item));
        }
    }

    public MediumBundleObserver(ShopPopupDialog fragment) {
        this.fragment = fragment;
    }
}
