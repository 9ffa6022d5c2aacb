/*
 * Collects the golden-key flow until cancelled, updating the fragment's title and summary alpha on
 * each value.
 */
package app.gallery.ui

suspend fun UnlockPicturePromptDialogFragment.observeAlpha() {
    shopPopupViewModel.hasGoldenKey.collect(AlphaCollector(fragment = this))
}
