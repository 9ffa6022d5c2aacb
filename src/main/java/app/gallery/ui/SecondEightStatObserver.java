package app.gallery.ui;

import billing.SkuDetailsSnippet;

import g.t.h0;

public final class SecondEightStatObserver implements h0 {
    public final UnlockPicturePromptDialogFragment fragment;

    @Override
    public final void d(Object obj) {
        UnlockPicturePromptDialogFragment fragment = this.fragment;
        SkuDetailsSnippet item = (SkuDetailsSnippet) obj;
        if (item != null) {
            fragment.secondViewBindings.eightButton.setText("8");
            fragment.secondViewBindings.eightPrice.setText(item.price);
            // Setting the listener replaces any earlier one, so repeated emissions never stack
            // click handlers; only the newest item is purchased.
            fragment.secondViewBindings.eightButton.setOnClickListener(new ItemSaveClickListener(fragment, item));
        }
    }

    public SecondEightStatObserver(UnlockPicturePromptDialogFragment fragment) {
        this.fragment = fragment;
    }
}
