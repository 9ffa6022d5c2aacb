/*
 * Turns a list of ShopItem rows into shop list rows. resolveViewType maps each subtype to a
 * layout, and createBindingViewHolder builds the matching holder for that layout and wires its
 * button to one of the four constructor callbacks. The two diff methods decide whether the list
 * diff keeps, rebinds or replaces a row. Product and ad holders each receive a ClickTimer built
 * from an AppResources duration, while separator holders receive neither a timer nor a callback.
 */
package shop.consumables

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.domain.core.AppResources
import app.ui.binding.BindingListAdapter
import app.ui.binding.BindingViewHolder
import app.ui.throttle.ClickIntervalTimer
import app.ui.throttle.ClickTimer
import com.soldalio.colorbynumber.R
import app.ui.shop.holder.WatchAdHolder
import app.ui.shop.holder.RealMoneyProductHolder
import app.ui.shop.holder.FeatureProductHolder
import app.ui.shop.holder.VirtualMoneyProductHolder
import app.ui.shop.holder.SeparatorHolder

/**
 * Each row's layout resource id doubles as its view type. Click callbacks look the item up again
 * in currentList by the adapter index the holder reports.
 * A row being removed reports no index, and its click is dropped.
 */
internal class ConsumablesAdapter(
    values: AppResources,
    private val onVirtualMoneyProductItemClicked: (ShopItem.VirtualMoneyProduct) -> Unit,
    private val onRealMoneyProductItemClicked: (ShopItem.RealMoneyProduct) -> Unit,
    private val onWatchAdItemClicked: (ShopItem.WatchAd) -> Unit,
    private val onFeatureItemClicked: (ShopItem.Feature) -> Unit
) : BindingListAdapter<ShopItem>() {

    /**
     * Virtual-money rows get their own timer. Real-money, watch-ad and feature rows all share
     * sharedClickTimer, so those three kinds go through one timer instance.
     */
    private val virtualMoneyClickTimer: ClickTimer =
        ClickIntervalTimer(values.shortAnimationMillis)

    /**
     * Built from longAnimationMillis, where virtual-money rows use shortAnimationMillis.
     */
    private val sharedClickTimer: ClickTimer =
        ClickIntervalTimer(values.longAnimationMillis)

    /**
     * VirtualMoneyProduct, RealMoneyProduct and Feature pairs match only under data-class equality
     * over every property, so a price change from 100 to 120 makes the diff see a different item,
     * which it removes and inserts rather than rebinding. Two SeparatorItem entries have no branch
     * here and never count as the same item.
     */
    override fun areItemsTheSame(oldItem: ShopItem, newItem: ShopItem): Boolean {
        return when {
            oldItem is ShopItem.VirtualMoneyProduct
                    && newItem is ShopItem.VirtualMoneyProduct -> {
                oldItem == newItem
            }

            oldItem is ShopItem.RealMoneyProduct
                    && newItem is ShopItem.RealMoneyProduct -> {
                oldItem == newItem
            }

            oldItem is ShopItem.WatchAd
                    && newItem is ShopItem.WatchAd -> {
                // Any two WatchAd rows count as one item whatever their amountOfGoldToWin, which
                // leaves areContentsTheSame to decide on a rebind.
                true
            }

            oldItem is ShopItem.Feature
                    && newItem is ShopItem.Feature -> {
                oldItem == newItem
            }

            else -> {
                // Reached for pairs of different subtypes and for separator pairs.
                false
            }
        }
    }

    /**
     * True whenever both items are the same subtype; two WatchAd items must also be equal, since
     * any two match in areItemsTheSame, so a WatchAd whose amountOfGoldToWin changes is rebound.
     */
    override fun areContentsTheSame(oldItem: ShopItem, newItem: ShopItem): Boolean {
        // The diff only asks about pairs that areItemsTheSame accepted. For the three
        // equality-matched subtypes those pairs are already equal, so the subtype check alone
        // suffices. For example, WatchAd(10) against WatchAd(20) is the same item with different
        // contents, so the row is rebound.
        return (oldItem is ShopItem.VirtualMoneyProduct
                && newItem is ShopItem.VirtualMoneyProduct)
                || (oldItem is ShopItem.RealMoneyProduct
                && newItem is ShopItem.RealMoneyProduct)
                || (oldItem is ShopItem.WatchAd
                && oldItem == newItem)
                || (oldItem is ShopItem.Feature
                && newItem is ShopItem.Feature)
    }

    override fun createBindingViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<*, ViewDataBinding> {
        // viewType is a layout id returned by resolveViewType, and each branch hands it back to
        // its holder unchanged.
        return when (viewType) {
            R.layout.layout_consumables_list_item_virtual_money_product -> {
                // The cast matches the subtype that resolveViewType maps to this layout.
                VirtualMoneyProductHolder(
                    viewType = viewType,
                    parent = parent,
                    clickTimer = virtualMoneyClickTimer,
                    onButtonClicked = { index ->
                        if (index == RecyclerView.NO_POSITION) return@VirtualMoneyProductHolder
                        onVirtualMoneyProductItemClicked(
                            currentList[index] as ShopItem.VirtualMoneyProduct
                        )
                    }
                )
            }

            R.layout.layout_consumables_list_item_real_money_product -> {
                // Shares sharedClickTimer with the watch-ad and feature holders.
                RealMoneyProductHolder(
                    viewType = viewType,
                    parent = parent,
                    clickTimer = sharedClickTimer,
                    onButtonClicked = { index ->
                        if (index == RecyclerView.NO_POSITION) return@RealMoneyProductHolder
                        onRealMoneyProductItemClicked(
                            currentList[index] as ShopItem.RealMoneyProduct
                        )
                    }
                )
            }

            R.layout.layout_consumables_list_item_watch_ad -> {
                WatchAdHolder(
                    viewType = viewType,
                    parent = parent,
                    clickTimer = sharedClickTimer,
                    onButtonClicked = { index ->
                        if (index == RecyclerView.NO_POSITION) return@WatchAdHolder
                        onWatchAdItemClicked(
                            currentList[index] as ShopItem.WatchAd
                        )
                    }
                )
            }

            R.layout.layout_consumables_list_item_feature_product -> {
                FeatureProductHolder(
                    viewType = viewType,
                    parent = parent,
                    clickTimer = sharedClickTimer,
                    onButtonClicked = { index ->
                        if (index == RecyclerView.NO_POSITION) return@FeatureProductHolder
                        onFeatureItemClicked(
                            currentList[index] as ShopItem.Feature
                        )
                    }
                )
            }

            R.layout.layout_consumables_list_item_separator -> {
                // Separators take no timer and no click callback.
                SeparatorHolder(
                    viewType = viewType,
                    parent = parent
                )
            }

            else -> {
                // Reached only for an id that resolveViewType never returns.
                throw NotImplementedError()
            }
        }
    }

    /**
     * The when over sealed ShopItem has one branch per subtype and is exhaustive, so a new subtype
     * will not compile until it is mapped here. Each id returned here also needs a branch in
     * createBindingViewHolder, or holder creation throws.
     */
    override fun resolveViewType(item: ShopItem): Int {
        return when (item) {
            is ShopItem.VirtualMoneyProduct -> {
                R.layout.layout_consumables_list_item_virtual_money_product
            }

            is ShopItem.RealMoneyProduct -> {
                R.layout.layout_consumables_list_item_real_money_product
            }

            is ShopItem.WatchAd -> {
                R.layout.layout_consumables_list_item_watch_ad
            }

            is ShopItem.Feature -> {
                R.layout.layout_consumables_list_item_feature_product
            }

            is ShopItem.SeparatorItem -> {
                R.layout.layout_consumables_list_item_separator
            }
        }
    }
}
