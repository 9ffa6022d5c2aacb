/*
 * Shows an app promotion card whose height is set from the parent's width. The card's install
 * button pulses in an endless animation that starts once, when the holder is created. bind stores
 * the item for the throttled click listener and loads the item's image from the app's assets with
 * Glide.
 */
package app.image.transform

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import app.collection.model.CollectionItem.AppPromotionItem
import app.databinding.LayoutCollectionItemAppPromotionItemBinding
import app.ui.binding.BindingViewHolder
import app.ui.throttle.ClickTimer
import app.ui.throttle.ThrottledClickListener
import com.bumptech.glide.Glide

class InstallItemHolder(viewType: Int,
                        parent: ViewGroup,
                        clickTimer: ClickTimer,
                        onItemClicked: (AppPromotionItem) -> Unit) : BindingViewHolder<Any, LayoutCollectionItemAppPromotionItemBinding>(viewType, parent) {

    /**
     * Read by the install button's listener, so it must be set by bind before a click.
     */
    lateinit var item: AppPromotionItem

    init {

        // Height follows the parent's width without paddingStart and paddingEnd, at a 16:9 ratio
        binding.root.layoutParams = binding.root.layoutParams.apply {
            // For a 1080 px parent with 24 px padding on each side, 1032 * 9 / 16 = 580.5, which
            // toInt truncates to 580 px.
            height = ((parent.width - parent.paddingStart - parent.paddingEnd) * (9f / 16f)).toInt()
        }
        binding.installButton.setOnClickListener(InstallClickListener(onItemClicked, this, clickTimer))

        // Pulse the install button in an endless loop
        val animator = AnimatorSet().apply {
            // Each axis has 25 keyframes spread evenly over the cycle. Only the 13th, at fraction
            // 12/24 = 0.5, is 1.125. With the symmetric accelerate-decelerate interpolator, the
            // button grows and shrinks around 2000 ms into each 4000 ms cycle and stays at 1.0 the
            // rest of the time.
            playTogether(
                    ObjectAnimator.ofFloat(
                            binding.installButton, "scaleX", 1.0f, 1.0f, 1.0f,
                            1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.125f,
                            1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f).apply {
                        repeatCount = Animation.INFINITE
                        repeatMode = ValueAnimator.RESTART
                    },
                    ObjectAnimator.ofFloat(
                            binding.installButton, "scaleY", 1.0f, 1.0f, 1.0f,
                            1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.125f,
                            1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f).apply {
                        repeatCount = Animation.INFINITE
                        repeatMode = ValueAnimator.RESTART
                    }
            )
            interpolator = AccelerateDecelerateInterpolator()
            duration = 4000
        }

        // Started in init rather than in bind, so rebinding the holder to another item doesn't
        // restart the pulse.
        animator.start()
    }

    class InstallClickListener(private val onItemClicked: (AppPromotionItem) -> Unit,
                               private val holder: InstallItemHolder,
                               clickTimer: ClickTimer) :
            ThrottledClickListener(clickTimer) {

        override fun onClicked(v: View) {
            onItemClicked(holder.item)
        }
    }


    override fun bind(item: Any) {

        item as AppPromotionItem

        this.item = item

        showIconView()
    }

    private fun showIconView() {

        val requestManager = Glide.with(binding.root)

        requestManager.asDrawable()
                .load("file:///android_asset/" + item.imagePath)
                .into(binding.image)
    }
}

/** The layout's caption is the install button. */
private val LayoutCollectionItemAppPromotionItemBinding.installButton get() = caption
