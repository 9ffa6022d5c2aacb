/*
 * Shows a small native ad row sized from the parent's width. The ad comes from the provider once,
 * in init. Its icon, headline, body and call to action fill the registered views. When no ad is
 * available, the whole row is hidden.
 */
package app.image.transform

import android.view.View
import android.view.ViewGroup
import app.collection.model.CollectionItem.SmallNativeAdItem
import app.consent2.NativeAdProvider
import app.databinding.NativeAdItemBinding
import app.ui.binding.BindingViewHolder

class NativeAdHolder(viewType: Int,
                     parent: ViewGroup,
                     nativeAdProvider: NativeAdProvider) : BindingViewHolder<Any, NativeAdItemBinding>(viewType, parent) {

    init {

        // Height follows the parent's width without paddingStart and paddingEnd, at a 7:3 ratio
        binding.root.layoutParams = binding.root.layoutParams.apply {
            // For a 1080 px parent with 24 px padding on each side, 1032 * 3 / 7 ≈ 442.3, which
            // truncates to 442 px.
            height = ((parent.width - parent.paddingStart - parent.paddingEnd) * (3f/7f)).toInt()
        }

        // The views are registered with the ad view before setNativeAd is called below.
        binding.nativeAdView.setIconView(binding.iconView)
        binding.nativeAdView.setCallToActionView(binding.callToActionButton)
        binding.nativeAdView.setHeadlineView(binding.headlineText)
        binding.nativeAdView.setBodyView(binding.bodyText)

        // The ad is fetched only when the holder is created, so a recycled holder keeps showing
        // the same ad.
        nativeAdProvider.getNextAd()?.also {

            // The icon view is hidden when the ad has no icon.
            it.icon?.also { icon ->
                binding.iconView.setImageDrawable(icon.drawable)
                binding.iconView.visibility = View.VISIBLE
            } ?: run {
                binding.iconView.visibility = View.GONE
            }

            binding.headlineText.text = it.headline
            binding.bodyText.text = it.body
            binding.callToActionButton.text = it.callToAction

            binding.nativeAdView.setNativeAd(it)

            binding.root.visibility = View.VISIBLE
        } ?: run {

            binding.root.visibility = View.GONE
        }
    }

    override fun bind(item: Any) {

        // Only checks the item type; the ad shown does not depend on the bound item.
        item as SmallNativeAdItem
    }
}

// The holder's names for the ad layout's views.
private val NativeAdItemBinding.iconView get() = icon
private val NativeAdItemBinding.headlineText get() = headline
private val NativeAdItemBinding.bodyText get() = body
private val NativeAdItemBinding.callToActionButton get() = callToAction
