/*
 * Binds one watch-ad shop row. The listener is attached once, when the holder is created, while
 * bind only rewrites the label. A recycled holder therefore keeps the same listener and reports
 * whichever item it now shows through its position.
 */
package app.ui.shop.holder

import android.view.View
import android.view.ViewGroup
import app.databinding.LayoutConsumablesListItemWatchAdBinding
import app.ui.binding.BindingViewHolder
import app.ui.throttle.ClickTimer
import shop.consumables.ShopItem.WatchAd as WatchAdItem

class WatchAdHolder(
    viewType: Int,
    parent: ViewGroup,
    clickTimer: ClickTimer,
    onButtonClicked: (Int) -> Unit
) : BindingViewHolder<WatchAdItem, LayoutConsumablesListItemWatchAdBinding>(viewType, parent) {

    /**
     * The whole frame is the click target, not just the label.
     */
    init {
        binding.frame.setOnClickListener(object : app.ui.throttle.ThrottledClickListener(clickTimer){
            override fun onClicked(view: View) {
                // The position is read when the click happens, not when the holder is created, so
                // a recycled holder reports its current row.
                onButtonClicked(bindingAdapterPosition)
            }

        })
    }

    override fun bind(data: WatchAdItem) {
        // Shows the reward with a leading plus sign, so 50 gold becomes "+50".
        binding.label.text = "+" + data.amountOfGoldToWin
    }
}
