/*
 * A tool button view that inflates its layout under a caller-given id and notifies ClickListeners
 * through a throttled click handler. It also updates a coin label, the icon drawable, the icon
 * scale and a selection tint when asked. The coin count picks one of two label styles, the icon
 * scale is written into ConstraintFrameLayout params, and selection runs a background tint
 * animation.
 */
package app.ui.toolbutton

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.core.TintAnimatorFactory
import app.databinding.LayoutToolButtonBinding
import app.domain.core.AppResources
import app.ui.base.ItemSetBase
import app.ui.throttle.ClickIntervalTimer
import app.ui.throttle.ThrottledClickListener
import com.soldalio.colorbynumber.R
import com.soldalio.constraintframelayout.widget.ConstraintFrameLayout

/**
 * appResources supplies both the click interval timer and the tint animation duration.
 */
class ToolButtonViewImpl(
    parentInflater: LayoutInflater,
    parentContainer: ViewGroup?,
    viewId: Int,
    val appResources: AppResources
) : ItemSetBase<ToolButtonView.ClickListener>(), ToolButtonView {
    /**
     * Inflated against parentContainer without attaching, so the caller must add the root to a
     * parent itself.
     */
    private val binding: LayoutToolButtonBinding =
        DataBindingUtil.inflate(parentInflater, R.layout.layout_tool_button, parentContainer, false)
    private val tintAnimatorFactory = TintAnimatorFactory()
    private var selected: Boolean = false

    init {
        binding.root.id = viewId
        setRootView(binding.root)

        // Clicks go through a ThrottledClickListener timed by appResources.longAnimationMillis; each entry
        // in listeners then gets onClick.
        binding.root.setOnClickListener(object : ThrottledClickListener(ClickIntervalTimer(appResources.longAnimationMillis)) {
            override fun onClicked(view: View) {
                listeners.forEach { it.onClick() }
            }
        })
    }

    override fun setCoins(coins: Int) {
        // Zero shows the coin icon with empty text; any other count, negatives included, takes the
        // else branch, e.g. 12 shows the bordered circle with the text "12".
        if (coins == 0) {
            binding.label.setBackgroundResource(R.drawable.ic_coins_color)
            binding.label.text = ""
        } else {
            binding.label.setBackgroundResource(R.drawable.primary_color_circle_with_white_border)
            binding.label.text = coins.toString()
        }
    }

    /**
     * setIcon delegates here, so both paths set starView's image the same way.
     */
    fun setIconResource(drawableResource: Int) = binding.starView.setImageResource(drawableResource)

    override fun setIcon(drawableResource: Int) = setIconResource(drawableResource)

    override fun setIconBias(bias: Float) {
        (binding.starView.layoutParams as ConstraintFrameLayout.LayoutParams).apply {
            widthScale = bias
            heightScale = bias
            // Reassigning the params requests a new layout so the changed scales take effect; for
            // example, bias 0.5 sets both scales to 0.5.
            binding.starView.layoutParams = this
        }
    }

    /**
     * Each call starts a new tint animation, green when selected and white otherwise, lasting
     * appResources.shortAnimationMillis.
     */
    override fun setSelected(selected: Boolean) {
        this.selected = selected
        if (selected) {
            tintAnimatorFactory.createTintAnimator(
                binding.background,
                getColor(R.color.light_green_A100)
            ).setDuration(this.appResources.shortAnimationMillis).start()
        } else {
            tintAnimatorFactory.createTintAnimator(binding.background, getColor(R.color.white))
                .setDuration(this.appResources.shortAnimationMillis).start()
        }
    }
}
