package app.ui.topbar

import app.databinding.DoneDialogBaseBinding

// The top toolbar's layout binding holds its buttons under general names: back_button is the
// first frame, center_button the second.

internal val DoneDialogBaseBinding.backButton get() = firstFrame

internal val DoneDialogBaseBinding.centerButton get() = secondFrame
