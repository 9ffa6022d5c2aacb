/*
 * Inflates the falling-item overlay and keeps the two animators that drive the fall, so that
 * stop() can cancel them. The item starts hidden and gets a tap listener bound to this overlay.
 */
package app.ui.animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ParachuteBaseBinding
import app.domain.core.AppResources
import app.ui.base.ItemSetBase
import com.soldalio.colorbynumber.R

/**
 * The overlay above the game where a gift falls on its parachute. A tap on the falling item ends
 * the fall at once (AnimatorCancelClick); stop() ends it without telling the listeners.
 */
class FallingItemsOverlay(
    inflater: LayoutInflater,
    parent: ViewGroup,
    val appResources: AppResources
) : ItemSetBase<FallingItemsContract.FallingItemsListener>(), FallingItemsContract {

    private val binding: ParachuteBaseBinding =
        DataBindingUtil.inflate(inflater, R.layout.layout_overlay_with_falling_items, parent, false)

    /**
     * JvmField exposes these as plain public fields to Java callers; null means no animator is
     * held.
     */
    @JvmField
    var fallAnimator: ValueAnimator? = null

    @JvmField
    var giftAnimator: Animator? = null

    init {
        rootView = binding.root
        // Hidden at creation, and hidden again by stop().
        binding.item.visibility = View.GONE
        binding.item.setOnClickListener(AnimatorCancelClick(this))
    }

    override fun stop() {
        // Each animator is cancelled before its field is cleared, so a second stop() finds null
        // fields and only hides the item again.
        fallAnimator?.cancel()
        giftAnimator?.cancel()
        fallAnimator = null
        giftAnimator = null
        binding.item.visibility = View.GONE
    }
}
