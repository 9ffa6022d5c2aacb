/*
 * Inflates the top toolbar layout and wires its back, centre and done buttons to notify every
 * registered listener through onBackClicked, onCenterClicked and onOptionsClicked. All three
 * listeners share one throttling timer. setCounterText writes the count into goldLabel, and
 * setTransitionProgress cross-fades the back and centre buttons through updateVisibility.
 */
package app.ui.topbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutTopToolbarBinding
import app.domain.core.AppResources
import app.ui.base.ItemSetBase
import app.ui.throttle.ClickIntervalTimer
import app.ui.throttle.ClickTimer
import app.ui.throttle.ThrottledClickListener
import com.soldalio.colorbynumber.R

class TopToolbarViewImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    appResources: AppResources
) : ItemSetBase<TopToolbarView.TopToolbarListener>(), TopToolbarView {

    private val binding = DataBindingUtil.inflate<LayoutTopToolbarBinding>(
        inflater,
        R.layout.layout_top_toolbar,
        parent,
        false
    )

    /**
     * One ClickIntervalTimer instance is handed to all three throttled listeners, so any
     * throttling state is shared across the buttons.
     */
    private val clickTimer: ClickTimer = ClickIntervalTimer(appResources.longAnimationMillis)

    init {
        rootView = binding.root

        binding.backButton.setOnClickListener(
            object : ThrottledClickListener(clickTimer) {
                override fun onClicked(v: View) {
                    listeners.forEach { it.onBackClicked() }
                }
            }
        )
        binding.centerButton.setOnClickListener(
            object : ThrottledClickListener(clickTimer) {
                override fun onClicked(v: View) {
                    listeners.forEach { it.onCenterClicked() }
                }
            }
        )

        binding.doneButton.setOnClickListener(
            object : ThrottledClickListener(clickTimer) {
                override fun onClicked(v: View) {
                    listeners.forEach { it.onOptionsClicked() }
                }
            }
        )
    }

    override fun setCounterText(count: Int) {
        binding.goldLabel.text = count.toString()
    }

    /**
     * The alpha follows progressFactor, and visibility flips only at zero. Example: 0 on a visible
     * view sets GONE, so it takes no layout space and no touches; 0.3 on a gone view sets VISIBLE
     * again.
     */
    fun updateVisibility(view: View, progressFactor: Float) {
        with(view) {
            alpha = progressFactor
            if (alpha == 0f && visibility == View.VISIBLE)
                visibility = View.GONE
            else if (alpha > 0f && visibility != View.VISIBLE)
                visibility = View.VISIBLE
        }
    }

    /**
     * Expects progress in 0..1. At 0 the back button is gone and the centre is fully opaque, at 1
     * the reverse, and at 0.5 both are half transparent.
     */
    override fun setTransitionProgress(progress: Float) {
        updateVisibility(binding.backButton, progress)
        updateVisibility(binding.centerButton, 1 - progress)
    }
}
