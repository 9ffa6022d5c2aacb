/*
 * Maps gallery items to view holders: pictures get a clickable image holder and ad slots get a
 * native ad holder. Each layout resource ID also serves as the view type.
 */
package app.ui.gallery.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.binding.BindingListAdapter
import app.ui.binding.BindingViewHolder
import app.ui.gallery.GalleryItem
import app.ads.template.ClickableImageHolder
import app.ads.template.NativeAdHolder
import com.soldalio.colorbynumber.R

class GalleryAdapter(private val onPictureItemClicked: (item: GalleryItem.PictureItem) -> Unit) :
    BindingListAdapter<GalleryItem>() {

    override fun areItemsTheSame(oldItem: GalleryItem, newItem: GalleryItem): Boolean {
        // Uses full equality, so a PictureItem whose progress or lastModified changed counts as a
        // different item.
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: GalleryItem, newItem: GalleryItem): Boolean {
        // Only pictures with the same assetPath match; two ad items never match.
        return if (oldItem is GalleryItem.PictureItem && newItem is GalleryItem.PictureItem) {
            oldItem.assetPath == newItem.assetPath
        } else false
    }

    override fun resolveViewType(item: GalleryItem): Int {
        return when (item) {
            is GalleryItem.PictureItem -> R.layout.layout_gallery_item
            is GalleryItem.AdItem -> R.layout.layout_native_ad
        }
    }

    override fun createBindingViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*, ViewDataBinding> {
        return when (viewType) {

            // The holder reports an adapter position, and it is looked up in currentList. The cast
            // holds because only PictureItem is given this view type.
            R.layout.layout_gallery_item -> ClickableImageHolder(viewType, parent) { position ->
                onPictureItemClicked(currentList[position] as GalleryItem.PictureItem)
            }

            R.layout.layout_native_ad -> NativeAdHolder(viewType, parent)

            else -> TODO()
        }
    }
}
