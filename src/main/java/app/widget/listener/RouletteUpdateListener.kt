/*
 * Copies each frame's animated value, which must be a Float, into the wheel's rotation, then
 * redraws.
 */
package app.widget.listener

import android.animation.ValueAnimator
import com.example.app.widget.RouletteWheelView

class RouletteUpdateListener(val wheelView: RouletteWheelView) : ValueAnimator.AnimatorUpdateListener {
	
	override fun onAnimationUpdate(animation: ValueAnimator) {
		wheelView.dimRotation = animation.animatedValue as Float
		wheelView.invalidate()
	}
}
