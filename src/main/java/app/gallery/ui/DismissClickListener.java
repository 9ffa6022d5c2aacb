package app.gallery.ui;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final UnlockPicturePromptDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        UnlockPicturePromptDialogFragment fragment = this.fragment;
        // Any click ends in fragment.dismiss(), the same call the cancel listener makes.
        fragment.dismiss();
    }

    public DismissClickListener(UnlockPicturePromptDialogFragment fragment) {
        this.fragment = fragment;
    }
}
