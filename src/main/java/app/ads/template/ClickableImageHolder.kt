/*
 * Shows a saved picture in a gallery cell. The click listener is set once per holder. Each bind
 * loads the item's file through the shared ImageLoader, boxed to a square cell sized to one
 * column.
 */
package app.ads.template

import android.view.ViewGroup
import app.databinding.LayoutGalleryItemBinding
import app.ui.binding.BindingViewHolder
import app.ui.gallery.GalleryItem
import com.badlogic.gdx.math.Rectangle
import imageloader.ImageLoader
import imageloader.options.ImageOptions
import imageloader.source.FileImageSource

/**
 * A saved picture of the gallery, scaled without smoothing to fit its column; a click hands the
 * holder's position to [onClick].
 */
class ClickableImageHolder(viewType: Int, private val parent: ViewGroup, onClick: (Int) -> Unit) :
    BindingViewHolder<Any, LayoutGalleryItemBinding>(viewType, parent) {

    init {
        binding.root.setOnClickListener(TemplateClickListener(onClick, this))
    }

    override fun bind(item: Any) {
        item as GalleryItem.PictureItem
        // The parent's width inside its padding, split over the columns, e.g. (1080 - 24 - 24) / 2
        // = 516; an item that is not a picture fails the cast above.
        val bounds = (parent.width - parent.paddingStart - parent.paddingEnd) / COLUMNS.toFloat()
        val options = ImageOptions.Builder().apply {
            transformation = FitBoundsTransform(Rectangle(), Rectangle(0f, 0f, bounds, bounds))
        }.build()
        ImageLoader.getInstance().load(FileImageSource(item.savePath), options, binding.imageView, binding.root.resources)
    }

    private companion object {
        const val COLUMNS = 2
    }
}
