/*
 * Shows one picture tile in a two-column grid. bind chooses where the image comes from, builds the
 * loader options and starts an asynchronous load into imageView, then sets the gradientImage badge
 * and the titleView marker from the item. init fixes the tile size from the parent's width, and
 * bind reads that size back as the scale target, so the parent must already have its width when
 * the holder is created. Clicks go through a throttled listener that hands on the item from the
 * latest bind.
 */
package app.image.transform

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.view.View
import android.view.ViewGroup
import app.collection.model.CollectionItem.PictureItem
import app.databinding.LayoutCollectionItemPictureItemBinding
import app.ui.binding.BindingViewHolder
import app.ui.throttle.ClickTimer
import app.ui.throttle.ThrottledClickListener
import com.badlogic.gdx.math.Rectangle
import imageloader.ImageLoader
import imageloader.decode.DefaultBitmapDecoder
import imageloader.options.ImageOptions
import imageloader.source.AssetImageSource
import imageloader.source.FileImageSource
import imageloader.transform.BitmapTransformation
import imageloader.transform.TransformationList
import com.soldalio.colorbynumber.R

class GradientItemHolder(viewType: Int,
                         parent: ViewGroup,
                         clickTimer: ClickTimer,
                         onItemClicked: (PictureItem) -> Unit) : BindingViewHolder<Any, LayoutCollectionItemPictureItemBinding>(viewType, parent) {

    /**
     * Written by bind and read by the click listener, so a click that arrives before the first
     * bind reaches an uninitialised lateinit.
     */
    lateinit var item: PictureItem

    init {

        // This ensures the list will show 2 images in the width of the parent
        // That's why we subtract here of paddingStart and paddingEnd
        binding.root.layoutParams = binding.root.layoutParams.apply {
            // For a 1080 px parent with 24 px padding on each side, this gives (1080 - 48) / 2 =
            // 516 px, and the next line makes the tile 516 x 516.
            width = (parent.width - parent.paddingStart - parent.paddingEnd) / 2
            height = width
        }
        binding.root.setOnClickListener(GradientClickListener(onItemClicked, this, clickTimer))
    }

    class GradientClickListener(private val onItemClicked: (PictureItem) -> Unit,
                                private val holder: GradientItemHolder,
                                clickTimer: ClickTimer) :
            ThrottledClickListener(clickTimer) {

        override fun onClicked(v: View) {
            onItemClicked(holder.item)
        }
    }

    override fun bind(item: Any) {

        // Throws ClassCastException if the adapter binds any other item type to this holder.
        item as PictureItem

        this.item = item

        val resources = binding.imageView.resources
        val assetManager = resources.assets

        val layoutParams = binding.root.layoutParams
        val width = layoutParams.width
        val height = layoutParams.height
        val desiredBounds = Rectangle(0f, 0f, width.toFloat(), height.toFloat())
        val sourceBounds = Rectangle()

        val transformations = mutableListOf<BitmapTransformation>()

        val savePath = item.savePath

        // Items with no saved file are loaded from the asset and greyed out, while saved ones keep
        // their colours.
        if (savePath == null) {

            transformations.add(GrayscaleTransformation())
        }

        // Added last, so when both steps are present it comes after the grayscale step in the
        // list.
        transformations.add(ScaleToBoundsTransform(sourceBounds, desiredBounds))

        val source = if (savePath == null) {

            AssetImageSource(assetManager, item.assetPath)
        } else {

            FileImageSource(savePath)
        }

        val options = ImageOptions.Builder().apply {

            decoder = DefaultBitmapDecoder
            transformation = TransformationList(transformations)
            useMemoryCache = true
            useDiskCache = true
            fadeIn = true
        }

        // Reuse the bitmap already shown for the same asset
        if (binding.imageView.tag == item.assetPath) {

            // Runs only when the tag shows this view last held the same asset. The bitmap already
            // on screen becomes the placeholder, so rebinding the same picture doesn't flash empty
            // while the new load runs.
            when (val currentDrawable = binding.imageView.drawable) {

                is BitmapDrawable -> options.placeholder = currentDrawable.bitmap

                is TransitionDrawable -> {

                    // A TransitionDrawable cross-fades from layer 0 to layer 1, so layer 1 holds
                    // the bitmap that was faded in.
                    val drawable = currentDrawable.getDrawable(1)

                    if (drawable is BitmapDrawable) {

                        options.placeholder = drawable.bitmap
                    }
                }
            }
        }

        // Set after the check above, so that check always compares against the asset from the
        // previous bind.
        binding.imageView.tag = item.assetPath

        ImageLoader.getInstance().load(
                source,
                options.build(),
                binding.imageView,
                resources)

        if (item.isSelected) {

            binding.gradientImage.setImageResource(R.drawable.ic_key_black_24dp)
            binding.gradientImage.setColors(
                    binding.root.context.resources.getIntArray(R.array.gradient_key))
        } else {

            binding.gradientImage.setImageResource(R.drawable.filmstrip_4)
            binding.gradientImage.setColors(
                    intArrayOf(Color.BLACK, Color.BLACK))
        }

        // The badge is shown only for items that are not available.
        binding.gradientImage.visibility = if (item.available) {
            View.GONE
        } else {
            View.VISIBLE
        }

        binding.titleView.visibility = if (item.isNew) {

            View.VISIBLE
        } else {

            View.GONE
        }
    }
}
