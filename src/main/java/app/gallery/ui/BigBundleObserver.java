/*
 * Observer for the big bundle's sku details. Each non-null value sets the button's fixed label,
 * shows that value's price and installs a BigBundleClickListener bound to it.
 */
package app.gallery.ui;

import billing.SkuDetailsSnippet;

import androidx.lifecycle.Observer;

public final class BigBundleObserver implements Observer {
    public final UnlockPicturePromptDialogFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        UnlockPicturePromptDialogFragment fragment = this.fragment;
        // The raw Observer receives Object. Any non-null value that is not a SkuDetailsSnippet
        // makes this cast throw ClassCastException.
        SkuDetailsSnippet item = (SkuDetailsSnippet) obj;
        // Null means no details yet, and the sixteen button keeps its old label, price and
        // listener. The label is fixed text; only the price varies.
        if (item != null) {
            fragment.secondViewBindings.bigBundleButton.setText("16");
            fragment.secondViewBindings.bigBundlePrizeLabel.setText(item.price);
            fragment.secondViewBindings.bigBundleButton.setOnClickListener(new BigBundleClickListener(fragment, item));
        }
    }

    public BigBundleObserver(UnlockPicturePromptDialogFragment fragment) {
        this.fragment = fragment;
    }
}
