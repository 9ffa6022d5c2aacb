/*
 * Inflates the consumables list layout, puts a two-column vertical grid on its RecyclerView and
 * fans adapter clicks out to every registered listener. Each submitItems call replaces the span
 * lookup and submits the list, so the column widths always follow the most recently submitted
 * items.
 */
package shop.consumables

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.databinding.LayoutConsumablesListBinding
import app.domain.core.AppResources
import app.ui.base.ItemSetBase
import com.soldalio.colorbynumber.R

internal class ConsumablesListController(
    inflater: LayoutInflater,
    group: ViewGroup?,
    values: AppResources
) : ItemSetBase<ConsumablesView.Listener>(), ConsumablesView {

    private val binding: LayoutConsumablesListBinding = DataBindingUtil.inflate(
        inflater,
        R.layout.layout_consumables_list,
        group,
        false
    )

    private val layoutManager: GridLayoutManager

    /**
     * Every click is forwarded to every listener in listeners, in iteration order.
     */
    private val adapter: ConsumablesAdapter = ConsumablesAdapter(
        values = values,
        onVirtualMoneyProductItemClicked = { item ->
            listeners.forEach { listener ->
                listener.onVirtualMoneyClicked(item)
            }
        },
        onRealMoneyProductItemClicked = { item ->
            listeners.forEach { listener ->
                listener.onRealMoneyClicked(item)
            }
        },
        onWatchAdItemClicked = { item ->
            listeners.forEach { listener ->
                listener.onWatchAdClicked(item)
            }
        },
        onFeatureItemClicked = { item ->
            listeners.forEach { listener ->
                listener.onFeatureClicked(item)
            }
        }
    )

    init {
        rootView = binding.root

        layoutManager = GridLayoutManager(
            /* context = */ rootContext,
            /* spanCount = */ 2,
            /* orientation = */ RecyclerView.VERTICAL,
            /* reverseLayout = */ false
        )

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        // The cast throws if the RecyclerView's animator is not a SimpleItemAnimator. With change
        // animations off, a rebind such as a WatchAd gold change updates the row in place without
        // a crossfade.
        val animator = binding.recyclerView.itemAnimator as SimpleItemAnimator
        animator.supportsChangeAnimations = false
    }

    override fun submitItems(items: List<ShopItem>) {
        // The lookup keeps its own reference to items and reads rows by position. It is installed
        // just before submitList hands the same list to the adapter.
        layoutManager.spanSizeLookup = ProductSpanSizeLookup(items)
        adapter.submitList(items)
    }

    private class ProductSpanSizeLookup(
        private val items: List<ShopItem>
    ) : GridLayoutManager.SpanSizeLookup() {

        /**
         * WatchAd and separator rows fill both of the two spans, while product rows take one, so
         * products pair up side by side. For example, [Virtual, Virtual, WatchAd, Separator,
         * Feature] lays out as two virtual rows together, then the ad, then the separator, then a
         * half-width feature. A position outside items throws.
         */
        override fun getSpanSize(position: Int): Int {
            val item = items[position]
            return when {
                item is ShopItem.WatchAd
                        || item is ShopItem.SeparatorItem -> {
                    2
                }

                else -> {
                    1
                }
            }
        }
    }
}
