/*
 * Contract for a view that shows collection items and tells its listeners about picture, wheel and
 * promotion clicks and about changes in which items are visible.
 */
package app.collection.model

import app.ui.base.ItemSetCollection

interface CollectionView : ItemSetCollection<CollectionView.CollectionListener> {

    var items: List<CollectionItem>

    interface CollectionListener {
        fun onPictureItemClicked(item: CollectionItem.PictureItem)
        fun onCrazyWheelItemClicked(item: CollectionItem.CrazyWheelItem)
        fun onAppPromotionItemClicked(item: CollectionItem.AppPromotionItem)
        fun onVisibleItemsChanged(items: List<CollectionItem>)
    }

}
