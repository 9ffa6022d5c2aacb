/*
 * Starts the alpha observation each time the view lifecycle reaches STARTED, and cancels it when
 * the lifecycle drops below STARTED.
 */
package app.gallery.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun UnlockPicturePromptDialogFragment.runFirstViewCoroutine() {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        observeAlpha()
    }
}
