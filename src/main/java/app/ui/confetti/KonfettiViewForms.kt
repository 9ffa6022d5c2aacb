package app.ui.confetti

import nl.dionsegijn.konfetti.KonfettiView

/**
 * KonfettiView's running particle systems, in the property form ConfettiViewHolder reads.
 */
internal val KonfettiView.activeSystems get() = getActiveSystems()
