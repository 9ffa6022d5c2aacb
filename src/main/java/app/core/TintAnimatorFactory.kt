package app.core

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.View

class TintAnimatorFactory {

    fun createTintAnimator(view: View, color: Int): Animator {
        // Animates from the view's current tint; a view without a tint list starts at the new
        // colour.
        return ValueAnimator.ofObject(
            ArgbEvaluator(),
            view.backgroundTintList?.defaultColor ?: color, color
        ).apply {
            addUpdateListener(TintUpdateListener(view))
        }
    }
}
