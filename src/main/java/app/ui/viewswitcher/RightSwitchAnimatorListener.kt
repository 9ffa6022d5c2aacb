/*
 * Animator callbacks for the switch that ViewSwitcherViewImpl starts when currentIndex becomes 0;
 * they toggle panel and touch-layer visibility and pass each phase to the switcher's listeners.
 */
package app.ui.viewswitcher

import android.animation.Animator
import android.view.View

class RightSwitchAnimatorListener(val switcher: ViewSwitcherViewImpl) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {

    }

    /**
     * The right panel is hidden once the switch ends, and the touch layer is hidden only after the
     * listeners run.
     */
    override fun onAnimationEnd(animator: Animator) {
        switcher.binding.rightPanel.visibility = View.INVISIBLE
        switcher.listeners.forEach { it.onRightSwitchEnd() }
        switcher.binding.touchLayer.visibility = View.INVISIBLE
    }

    override fun onAnimationCancel(animator: Animator) {
        switcher.binding.rightPanel.visibility = View.INVISIBLE
        switcher.listeners.forEach { it.onRightSwitchCancel() }
        switcher.binding.touchLayer.visibility = View.INVISIBLE
    }

    /**
     * The touch layer stays visible for the whole animation, and the left panel is made visible
     * before it moves back.
     */
    override fun onAnimationStart(animator: Animator) {
        switcher.binding.touchLayer.visibility = View.VISIBLE
        switcher.binding.leftPanel.visibility = View.VISIBLE
        switcher.listeners.forEach { it.onRightSwitchStart() }
    }
}
