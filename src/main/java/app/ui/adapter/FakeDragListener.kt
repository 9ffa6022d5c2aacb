/*
 * Ties a ViewPager2 fake drag to the life of an Animator, so the pager is driven by the animation
 * in between: the drag begins when the animation starts and ends when it ends.
 */
package app.ui.adapter

import android.animation.Animator
import androidx.viewpager2.widget.ViewPager2

class FakeDragListener(
    private val pager: ViewPager2
) : Animator.AnimatorListener {

    /**
     * Animator calls this after a cancel too, so every begun fake drag is ended.
     */
    override fun onAnimationEnd(animation: Animator?) {
        pager.endFakeDrag()
    }

    override fun onAnimationCancel(animation: Animator?) {
        //no-op
    }

    override fun onAnimationStart(animation: Animator?) {
        pager.beginFakeDrag()
    }

    override fun onAnimationRepeat(animation: Animator?) {
        //no-op
    }
}
