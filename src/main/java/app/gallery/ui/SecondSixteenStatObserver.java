package app.gallery.ui;

import billing.SkuDetailsSnippet;

import g.t.h0;

public final class SecondSixteenStatObserver implements h0 {
    public final UnlockPicturePromptDialogFragment fragment;

    @Override
    public final void d(Object obj) {
        UnlockPicturePromptDialogFragment fragment = this.fragment;
        SkuDetailsSnippet item = (SkuDetailsSnippet) obj;
        // Null means no details yet, and the sixteen button keeps its old label, price and
        // listener. The label is fixed text; only the price varies.
        if (item != null) {
            fragment.secondViewBindings.sixteenButton.setText("16");
            fragment.secondViewBindings.sixteenPrice.setText(item.price);
            fragment.secondViewBindings.sixteenButton.setOnClickListener(new ItemPublishClickListener(fragment, item));
        }
    }

    public SecondSixteenStatObserver(UnlockPicturePromptDialogFragment fragment) {
        this.fragment = fragment;
    }
}
