/*
 * Shows one picture tile, with a title and a "new" marker, in a two-column grid. init sizes the
 * tile from the parent's width. bind then derives the scale target from that size, picks an asset
 * or a saved file as the source, and starts an asynchronous load into iconView. The holder keeps
 * the last bound item for its throttled click listener.
 */
package app.image.transform

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.view.View
import android.view.ViewGroup
import app.collection.model.CollectionItem.PictureItem
import app.databinding.LayoutCollectionItemDailyPictureItemBinding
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

class ImageItemHolder(viewType: Int,
                      parent: ViewGroup,
                      clickTimer: ClickTimer,
                      onItemClicked: (PictureItem) -> Unit) : BindingViewHolder<Any, LayoutCollectionItemDailyPictureItemBinding>(viewType, parent) {

    /**
     * Holds the latest bound item and is read on each click, so bind has to run before the first
     * click.
     */
    lateinit var item: PictureItem

    init {

        // This ensures the list will show 2 images in the width of the parent
        // That's why we subtract here of paddingStart and paddingEnd
        binding.root.layoutParams = binding.root.layoutParams.apply {
            // With a 720 px parent and 16 px padding on each side, (720 - 32) / 2 = 344, so the
            // tile is 344 x 344 and two of them fill the inner width.
            width = (parent.width - parent.paddingStart - parent.paddingEnd) / 2
            height = width
        }
        binding.root.setOnClickListener(ImageClickListener(onItemClicked, this, clickTimer))
    }

    class ImageClickListener(private val onItemClicked: (PictureItem) -> Unit,
                             private val holder: ImageItemHolder,
                             clickTimer: ClickTimer) :
            ThrottledClickListener(clickTimer) {

        override fun onClicked(v: View) {
            onItemClicked(holder.item)
        }
    }

    override fun bind(item: Any) {

        // Any item that is not a PictureItem fails here with ClassCastException.
        item as PictureItem

        this.item = item

        val resources = binding.iconView.resources
        val assetManager = resources.assets

        val layoutParams = binding.root.layoutParams
        val width = layoutParams.width
        val height = layoutParams.height
        val desiredBounds = Rectangle(0f, 0f, width.toFloat(), height.toFloat())
        val sourceBounds = Rectangle()

        val transformations = mutableListOf<BitmapTransformation>()

        val savePath = item.savePath

        // A missing savePath means the picture has no saved copy yet, so its asset is drawn in
        // grayscale.
        if (savePath == null) {

            transformations.add(GrayscaleTransformation())
        }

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
        if (binding.iconView.tag == item.assetPath) {

            // When iconView still shows this asset from an earlier bind, its current bitmap is
            // reused as the placeholder. For a fade that has already started, that bitmap is layer
            // 1, the layer being faded in.
            when (val currentDrawable = binding.iconView.drawable) {

                is BitmapDrawable -> options.placeholder = currentDrawable.bitmap

                is TransitionDrawable -> {

                    val drawable = currentDrawable.getDrawable(1)

                    if (drawable is BitmapDrawable) {

                        options.placeholder = drawable.bitmap
                    }
                }
            }
        }

        // Updated only after the comparison above, so the next bind compares against this item's
        // asset.
        binding.iconView.tag = item.assetPath

        ImageLoader.getInstance().load(
                source,
                options.build(),
                binding.iconView,
                resources)

        // subtitleView carries the "new" marker and is hidden for other items.
        binding.subtitleView.visibility = if (item.isNew) {

            View.VISIBLE
        } else {

            View.GONE
        }

        // A null title leaves titleView's current text unchanged.
        item.title?.also {

            binding.titleView.setText(it)
        }
    }
}
