/*
 * Moves the unlock-picture prompt's view switcher back to its previous child on any click,
 * reaching it through the held fragment's bindings.
 */
package app.gallery.ui;

import android.view.View;

public final class PreviousClickListener implements View.OnClickListener {
    public final UnlockPicturePromptDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        UnlockPicturePromptDialogFragment fragment = this.fragment;
        fragment.bindings.viewSwitcher.showPrevious();
    }

    public PreviousClickListener(UnlockPicturePromptDialogFragment fragment) {
        this.fragment = fragment;
    }
}
