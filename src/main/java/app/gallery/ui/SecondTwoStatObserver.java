package app.gallery.ui;

import billing.SkuDetailsSnippet;

import g.t.h0;

public final class SecondTwoStatObserver implements h0 {
    public final UnlockPicturePromptDialogFragment fragment;

    @Override
    public final void d(Object obj) {
        UnlockPicturePromptDialogFragment fragment = this.fragment;
        SkuDetailsSnippet item = (SkuDetailsSnippet) obj;
        // Null items leave the two button unchanged; a non-null item sets label, price and
        // listener together so they stay in step.
        if (item != null) {
            fragment.secondViewBindings.twoButton.setText("2");
            fragment.secondViewBindings.twoPrice.setText(item.price);
            fragment.secondViewBindings.twoButton.setOnClickListener(new ItemShareClickListener(fragment, item));
        }
    }

    public SecondTwoStatObserver(UnlockPicturePromptDialogFragment fragment) {
        this.fragment = fragment;
    }
}
