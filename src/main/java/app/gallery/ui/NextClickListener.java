/*
 * Moves the unlock-picture prompt's view switcher to its next child on any click, reaching it
 * through the held fragment's bindings.
 */
package app.gallery.ui;

import android.view.View;

public final class NextClickListener implements View.OnClickListener {
    public final UnlockPicturePromptDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        UnlockPicturePromptDialogFragment fragment = this.fragment;
        fragment.bindings.viewSwitcher.showNext();
    }

    public NextClickListener(UnlockPicturePromptDialogFragment fragment) {
        this.fragment = fragment;
    }
}
