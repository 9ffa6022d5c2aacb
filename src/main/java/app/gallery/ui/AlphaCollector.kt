package app.gallery.ui

import kotlinx.coroutines.flow.FlowCollector

class AlphaCollector(
    private val fragment: UnlockPicturePromptDialogFragment
) : FlowCollector<Boolean> {

    /**
     * Title and summary follow one rule: fully opaque while a golden key is held, otherwise
     * dimmed to 0.2.
     */
    override suspend fun emit(hasGoldenKey: Boolean) {
        fragment.firstViewBindings.useGoldenKeyTitle.alpha = if (hasGoldenKey) 1f else 0.2f
        fragment.firstViewBindings.useGoldenKeySummary.alpha = if (!hasGoldenKey) 0.2f else 1f
    }
}
