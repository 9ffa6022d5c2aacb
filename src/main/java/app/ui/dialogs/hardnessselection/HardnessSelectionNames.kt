package app.ui.dialogs.hardnessselection

import app.databinding.ContentFramesBinding

// dialog_fragment_hardness_selection's binding holds toolbar_container as its first frame and
// content_container as its second.

internal val ContentFramesBinding.toolbarContainer get() = firstFrame

internal val ContentFramesBinding.contentContainer get() = secondFrame

/**
 * The stored hardness, under the name the dialog reads.
 */
internal val HardnessSelectionViewModel.hardnessState get() = hardness
