/*
 * Animator callbacks for the switch that ViewSwitcherViewImpl starts when currentIndex becomes 1;
 * they toggle panel and touch-layer visibility and pass each phase to the switcher's listeners.
 */
package app.ui.viewswitcher

import android.animation.Animator
import android.view.View

class LeftSwitchAnimatorListener(val switcher: ViewSwitcherViewImpl) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {

    }

    /**
     * The left panel is hidden once the switch ends, and the touch layer is hidden only after the
     * listeners run.
     */
    override fun onAnimationEnd(animator: Animator) {
        switcher.binding.leftPanel.visibility = View.INVISIBLE
        switcher.listeners.forEach { it.onLeftSwitchEnd() }
        switcher.binding.touchLayer.visibility = View.INVISIBLE
    }

    override fun onAnimationCancel(animator: Animator) {
        switcher.binding.leftPanel.visibility = View.INVISIBLE
        switcher.listeners.forEach { it.onLeftSwitchCancel() }
        switcher.binding.touchLayer.visibility = View.INVISIBLE
    }

    /**
     * The touch layer stays visible for the whole animation, and the right panel is made visible
     * before it slides in.
     */
    override fun onAnimationStart(animator: Animator) {
        switcher.binding.touchLayer.visibility = View.VISIBLE
        switcher.binding.rightPanel.visibility = View.VISIBLE
        switcher.listeners.forEach { it.onLeftSwitchStart() }
    }
}
