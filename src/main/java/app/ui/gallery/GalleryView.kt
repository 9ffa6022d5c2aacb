/*
 * Gallery screen contract: receives the full item list and reports picture taps to its listeners.
 */
package app.ui.gallery

import app.ui.base.ItemSetCollection

interface GalleryView : ItemSetCollection<GalleryView.Listener> {

    fun submitItems(list: List<GalleryItem>)

    interface Listener {
        fun onPictureClick(item: GalleryItem.PictureItem)
    }
}
