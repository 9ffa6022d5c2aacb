/*
 * Fills in the unlock prompt's small bundle button from each observed product item: the fixed text
 * "2", the item's price in the prize label, and a new SmallBundleClickListener bound to that item.
 */
package app.gallery.ui;

import billing.SkuDetailsSnippet;

import androidx.lifecycle.Observer;

public final class SmallBundleObserver implements Observer {
    public final UnlockPicturePromptDialogFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        UnlockPicturePromptDialogFragment fragment = this.fragment;
        // The raw Observer gets an Object, so any value that is not a SkuDetailsSnippet throws
        // ClassCastException here.
        SkuDetailsSnippet item = (SkuDetailsSnippet) obj;
        // Null items leave the two button unchanged; a non-null item sets label, price and
        // listener together so they stay in step.
        if (item != null) {
            fragment.secondViewBindings.smallBundleButton.setText("2");
            fragment.secondViewBindings.smallBundlePrizeLabel.setText(item.price);
            fragment.secondViewBindings.smallBundleButton.setOnClickListener(new SmallBundleClickListener(fragment, item));
        }
    }

    public SmallBundleObserver(UnlockPicturePromptDialogFragment fragment) {
        this.fragment = fragment;
    }
}
