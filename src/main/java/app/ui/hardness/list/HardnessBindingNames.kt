package app.ui.hardness.list

import app.databinding.HardnessPreviewBinding

// The hardness item's layout binding under the name the list code uses.

internal val HardnessPreviewBinding.preview get() = hardnessPreview
