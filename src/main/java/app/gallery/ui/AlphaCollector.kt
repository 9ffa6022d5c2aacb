package app.gallery.ui

import kotlinx.coroutines.flow.FlowCollector

class AlphaCollector(
    private val fragment: UnlockPicturePromptDialogFragment
) : FlowCollector<Boolean> {

    /**
     * Title and summary follow one rule: fully opaque when the golden key is used, otherwise
     * dimmed to 0.2.
     */
    override suspend fun emit(usingGoldenKey: Boolean) {
        fragment.firstViewBindings.useGoldenKeyTitle.alpha = if (usingGoldenKey) 1f else 0.2f
        fragment.firstViewBindings.useGoldenKeySummary.alpha = if (!usingGoldenKey) 0.2f else 1f
    }
}
