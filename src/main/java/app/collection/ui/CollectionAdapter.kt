/*
 * Feeds collection items into a list, using each item's layout resource id as its view type.
 * resolveViewType picks the layout from the item's class, and for pictures from whether a title is
 * set. createBindingViewHolder maps that id back to the matching holder: click holders get the
 * shared click timer and the right callback, and the ad holder gets the native ad provider. The
 * two diff callbacks decide which rows are kept, rebound or replaced when a new list arrives.
 */
package app.collection.ui

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.consent2.NativeAdProvider
import app.collection.model.CollectionItem
import app.image.transform.GradientItemHolder
import app.image.transform.ImageItemHolder
import app.image.transform.InstallItemHolder
import app.image.transform.NativeAdHolder
import app.image.transform.TicketItemHolder
import app.ui.binding.BindingListAdapter
import app.ui.binding.BindingViewHolder
import app.ui.throttle.ClickTimer
import com.soldalio.colorbynumber.R

class CollectionAdapter(
    private val nativeAdProvider: NativeAdProvider,
    private val clickTimer: ClickTimer,
    val onPictureItemClicked:       (CollectionItem.PictureItem) -> Unit,
    val onCrazyWheelItemClicked:    (CollectionItem.CrazyWheelItem) -> Unit,
    val onAppPromotionItemClicked:  (CollectionItem.AppPromotionItem) -> Unit
) : BindingListAdapter<CollectionItem>() {

    override fun areItemsTheSame(
        oldItem: CollectionItem,
        newItem: CollectionItem
    ): Boolean {
        // Identity comes from full equals, so a picture whose selection, hidden flag or any other
        // field changed counts as a different item, while wheel and promotion items match only the
        // very same instance.
        return (oldItem.equals(newItem))
    }
    override fun areContentsTheSame(
        oldItem: CollectionItem,
        newItem: CollectionItem
    ): Boolean {
        return when {
            // Two pictures count as unchanged when their asset paths match, and the ad object
            // always matches itself; any other pair, including two wheel or two promotion items,
            // is reported as changed.
            oldItem is CollectionItem.PictureItem
                    && newItem is CollectionItem.PictureItem ->
                oldItem.assetPath == newItem.assetPath
            oldItem is CollectionItem.SmallNativeAdItem
                    && newItem is CollectionItem.SmallNativeAdItem ->
                true
            else -> false
        }
    }

    override fun createBindingViewHolder(parent: ViewGroup, viewType: Int)
    : BindingViewHolder<*, ViewDataBinding> = when (viewType) {
        R.layout.layout_collection_item_app_promotion_item ->
            InstallItemHolder(viewType, parent, clickTimer, onAppPromotionItemClicked)
        R.layout.layout_collection_item_crazy_wheel_item ->
            TicketItemHolder(viewType, parent, clickTimer, onCrazyWheelItemClicked)
        R.layout.layout_collection_item_daily_picture_item ->
            ImageItemHolder(viewType, parent, clickTimer, onPictureItemClicked)
        R.layout.layout_collection_item_picture_item ->
            GradientItemHolder(viewType, parent, clickTimer, onPictureItemClicked)
        R.layout.layout_collection_item_small_native_ad_item ->
            NativeAdHolder(viewType, parent, nativeAdProvider)

        else -> throw NotImplementedError()
    }
    override fun resolveViewType(item: CollectionItem): Int = when (item) {
        is CollectionItem.PictureItem ->
            if(item.title != null) R.layout.layout_collection_item_daily_picture_item
            else R.layout.layout_collection_item_picture_item
        is CollectionItem.CrazyWheelItem ->
            R.layout.layout_collection_item_crazy_wheel_item
        is CollectionItem.AppPromotionItem ->
            R.layout.layout_collection_item_app_promotion_item
        is CollectionItem.SmallNativeAdItem ->
            R.layout.layout_collection_item_small_native_ad_item
    }

}
