/*
 * Builds the gallery screen as a two-column vertical grid backed by GalleryAdapter. Submitted
 * lists go straight to the adapter, and picture clicks fan out to every registered listener.
 */
package app.ui.gallery.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerBinding
import app.ui.base.ItemSetBase
import app.ui.gallery.GalleryItem
import app.ui.gallery.GalleryView
import com.soldalio.colorbynumber.R

class GalleryViewImpl(layoutInflater: LayoutInflater, parent: ViewGroup?) :
    ItemSetBase<GalleryView.Listener>(),
    GalleryView {

    private val binding = DataBindingUtil.inflate<RecyclerBinding>(layoutInflater, R.layout.layout_gallery, parent, false)
        .also {
            rootView = it.root
        }

    /**
     * Each click is forwarded to all current listeners in the order they are stored.
     */
    private val adapter = GalleryAdapter { item ->
        listeners.forEach { it.onPictureClick(item) }
    }

    init {
        binding.list.apply {
            // Adapter changes do not make the RecyclerView recompute its own size.
            setHasFixedSize(true)

            layoutManager = GridLayoutManager(rootContext, 2, RecyclerView.VERTICAL, false).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val galleryAdapter = this@GalleryViewImpl.adapter
                        val viewType = galleryAdapter.getItemViewType(position)
                        // An item whose view type equals 1 fills both columns; every other item
                        // takes one column.
                        return if (viewType == 1) 2 else 1
                    }
                }
            }

            // With no item animator, list updates appear without animation.
            itemAnimator = null
            adapter = this@GalleryViewImpl.adapter
        }
    }

    override fun submitItems(list: List<GalleryItem>) {
        adapter.submitList(list)
    }
}
