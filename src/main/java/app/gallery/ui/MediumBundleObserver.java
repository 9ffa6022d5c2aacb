/*
 * Observer for the medium bundle's sku details. A non-null value sets the button's fixed label,
 * shows the price and binds a MediumBundleClickListener to that value.
 */
package app.gallery.ui;

import billing.SkuDetailsSnippet;

import androidx.lifecycle.Observer;

public final class MediumBundleObserver implements Observer {
    public final UnlockPicturePromptDialogFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        UnlockPicturePromptDialogFragment fragment = this.fragment;
        // The raw Observer passes Object, so a non-null value of another type makes this cast
        // throw ClassCastException.
        SkuDetailsSnippet item = (SkuDetailsSnippet) obj;
        // On null, the button keeps whatever label, price and listener it had before.
        if (item != null) {
            fragment.secondViewBindings.mediumBundleButton.setText("8");
            fragment.secondViewBindings.mediumBundlePrizeLabel.setText(item.price);
            // Setting the listener replaces any earlier one, so repeated emissions never stack
            // click handlers; only the newest item is purchased.
            fragment.secondViewBindings.mediumBundleButton.setOnClickListener(new MediumBundleClickListener(fragment, item));
        }
    }

    public MediumBundleObserver(UnlockPicturePromptDialogFragment fragment) {
        this.fragment = fragment;
    }
}
