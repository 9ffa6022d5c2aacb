/*
 * Inflates one selector cell, shows an item's number, tints its shadow with the item color and
 * scales the number container to mark a highlight. Clicks on the root pass through a throttled
 * listener built on the given ClickTimer and fan out to every registered ClickListener. bind sets
 * the scale without animation so a recycled cell matches its item's highlighted flag, while
 * scaleUp and scaleDown with animation start from whatever scale the container currently has.
 */
package app.ui.colorselector.adapter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import app.databinding.NumberItemBaseBinding
import app.domain.core.AppResources
import app.ui.base.ItemSetBase
import app.ui.colorselector.ColorItem
import app.ui.colorselector.ColorItemView
import app.ui.throttle.ClickTimer
import app.ui.throttle.ThrottledClickListener
import com.soldalio.colorbynumber.R

class ColorItemViewImpl(inflater: LayoutInflater,
                        parent: ViewGroup,
                        private val clickTimer: ClickTimer,
                        private val values: AppResources): ItemSetBase<ColorItemView.ClickListener>(), ColorItemView {
    private val binding: NumberItemBaseBinding

    init {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.layout_color_selector_item,
                parent,
                false)
        // Must be set here because the adapter's view holder reads rootView with a non-null
        // assertion.
        rootView = binding.root

        binding.root.setOnClickListener(object : ThrottledClickListener(clickTimer) {
            override fun onClicked(v: View) {
                listeners.forEach { clickListener ->
                    clickListener.onClick()
                }
            }
        })
    }

    /**
     * Returns an unstarted set that moves scaleX and scaleY together from the view's current
     * values, which may be partway through an earlier animation, to the target scale.
     */
    private fun createScaleAnimator(view: View, scale: Float): Animator {
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", view.scaleX, scale)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", view.scaleY, scale)
        val scaleBoth = AnimatorSet()
        scaleBoth.playTogether(scaleX, scaleY)
        return scaleBoth
    }

    override fun scaleUp(animate: Boolean) {
        val view = binding.numberContainer
        val scaleUpSize =  1.25f
        if (animate) {
            val scaleUp = AnimatorSet()
            scaleUp.playTogether(createScaleAnimator(view, scaleUpSize))
            // Setting the duration on the outer set also applies it to the nested set, matching
            // the 150 ms used by scaleDown.
            scaleUp.duration = 150L
            scaleUp.start()
        } else {
            view.scaleX = scaleUpSize
            view.scaleY = scaleUpSize
        }
    }

    override fun scaleDown(animate: Boolean) {
        val view = binding.numberContainer
        val scaleDownSize = 1.0f
        if (animate) {
            val scaleDown = createScaleAnimator(view, scaleDownSize)
            scaleDown.duration = 150L
            scaleDown.start()
        } else {
            view.scaleX = scaleDownSize
            view.scaleY = scaleDownSize
        }
    }

    override fun bind(colorItem: ColorItem) {
        binding.numberText.text = colorItem.index.toString()
        binding.item = colorItem

        val filter = PorterDuffColorFilter(colorItem.color, PorterDuff.Mode.SRC_ATOP)
        // SRC_ATOP paints the item color only over the background's opaque pixels, so the drawable
        // keeps its shape.
        binding.shadowView.background.colorFilter = filter

        if (colorItem.highlighted) {
            scaleUp(false)
        } else {
            scaleDown(false)
        }

        // Light backgrounds get dark text, dark backgrounds get white text
        val luminance = ColorUtils.calculateLuminance(colorItem.color)
        // Luminance runs from 0 for black to 1 for white; pure yellow at about 0.93 gets grey
        // text, while mid grey 0x808080 at about 0.22 gets white.
        if (luminance < 0.825) {
            binding.numberText.setTextColor(values.getColor(R.color.white))
        } else {
            binding.numberText.setTextColor(values.getColor(R.color.grey_700))
        }
    }
}
