/*
 * Sets a view's background tint to each colour value its animator produces.
 */
package app.core

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.view.View

/**
 * Applies each animated colour as the view's background tint.
 */
class TintUpdateListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animated value must be an Int, such as one from ValueAnimator.ofArgb, or this cast
        // throws ClassCastException.
        view.backgroundTintList = ColorStateList.valueOf(animation.animatedValue as Int)
    }
}
