package app.databinding

import android.widget.FrameLayout
import android.widget.ImageView

/** The binding of frafment_share (ConfettiDialogBinding), under the name the share dialog uses. */
typealias FrafmentShareBinding = FlatCardBaseBinding

/** The saved picture (image_view). */
val FlatCardBaseBinding.imageView: ImageView
    get() = closeIcon

/** The frame the confetti is added to (confetti_view_container). */
val FlatCardBaseBinding.confettiViewContainer: FrameLayout
    get() = wrapper
