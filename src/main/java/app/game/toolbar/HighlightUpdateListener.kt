/*
 * Casts each animated value to Int for the owner's setHighlightColor, so the animator must produce
 * Int values.
 */
package app.game.toolbar

import android.animation.ValueAnimator

/**
 * Applies each colour of the navigate button's highlight pulse.
 */
class HighlightUpdateListener(private val owner: BottomToolbarViewImpl) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        owner.setHighlightColor(animation.animatedValue as Int)
    }
}
