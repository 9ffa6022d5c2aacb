/*
 * Closes the unlock-picture prompt: any click on the view this listener is attached to calls
 * dismiss on the fragment it holds.
 */
package app.gallery.ui;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final UnlockPicturePromptDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        UnlockPicturePromptDialogFragment fragment = this.fragment;
        fragment.dismiss();
    }

    public CancelClickListener(UnlockPicturePromptDialogFragment fragment) {
        this.fragment = fragment;
    }
}
