package app.collection.ui

import androidx.recyclerview.widget.GridLayoutManager
import app.collection.model.CollectionItem

// A leading wheel or promotion item and every native ad take the full row.
class ColumnSpanSizeLookup(private val items: List<CollectionItem>) : GridLayoutManager.SpanSizeLookup() {

    /**
     * Span sizes assume the two-column grid in PictureListView, so 2 means a full row.
     */
    override fun getSpanSize(position: Int) = when {
        position == 0
                && (items[position] is CollectionItem.CrazyWheelItem
                    || items[position] is CollectionItem.AppPromotionItem) -> 2
        items[position] is CollectionItem.SmallNativeAdItem -> 2
        else -> 1
    }

}
