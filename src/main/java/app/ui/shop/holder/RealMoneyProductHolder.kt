/*
 * Shows a real-money product row, with its quantity as the name and its price on the button. Taps
 * go through a throttled listener and report the row's adapter position.
 */
package app.ui.shop.holder

import android.view.View
import android.view.ViewGroup
import app.databinding.FlatTextBaseBinding
import app.ui.binding.BindingViewHolder
import app.ui.throttle.ClickTimer
import shop.consumables.ShopItem.RealMoneyProduct as RealMoneyItem

class RealMoneyProductHolder(
    viewType: Int,
    parent: ViewGroup,
    clickTimer: ClickTimer,
    onButtonClicked: (Int) -> Unit
) : BindingViewHolder<RealMoneyItem, FlatTextBaseBinding>(viewType, parent) {

    init {
        // The listener is set once here rather than in bind, so rebinding never stacks listeners.
        // The position is read when the click happens.
        binding.button.setOnClickListener(object : app.ui.throttle.ThrottledClickListener(clickTimer){
            override fun onClicked(view: View) {
                // A tap while the holder is unbound reports RecyclerView.NO_POSITION.
                onButtonClicked(bindingAdapterPosition)
            }

        })
    }

    override fun bind(data: RealMoneyItem) {
        // quantity appears in its plain toString form, with no formatting.
        binding.nameLabel.text = data.quantity.toString()
        binding.buttonLabel.text = data.price
    }
}
