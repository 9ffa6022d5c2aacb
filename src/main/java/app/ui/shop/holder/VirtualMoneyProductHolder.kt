/*
 * Displays one virtual-money product in the shop list. The row has a consumable icon found through
 * ConsumableResources and loaded with Glide, an optional text icon, a fixed English name per
 * ConsumableType, the price or a purchased label, and an optional stock count. Button taps pass
 * through a ThrottledClickListener built on the given ClickTimer and report the holder's adapter
 * position.
 */
package app.ui.shop.holder

import android.view.View
import android.view.ViewGroup
import app.databinding.LayoutConsumablesListItemVirtualMoneyProductBinding
import app.data.consumables.ConsumableType
import app.ui.binding.BindingViewHolder
import app.ui.throttle.ClickTimer
import com.bumptech.glide.Glide
import common.resources.ConsumableResources
import shop.consumables.ShopItem.VirtualMoneyProduct as VirtualMoneyItem

class VirtualMoneyProductHolder(
    viewType: Int,
    parent: ViewGroup,
    clickTimer: ClickTimer,
    onButtonClicked: (Int) -> Unit
) : BindingViewHolder<VirtualMoneyItem, LayoutConsumablesListItemVirtualMoneyProductBinding>(viewType, parent) {

    /**
     * Only the button reacts to clicks, and it reports the row position at click time.
     */
    init {
        binding.button.setOnClickListener(object : app.ui.throttle.ThrottledClickListener(clickTimer){
            override fun onClicked(view: View) {
                // A tap while the holder is not bound reports RecyclerView.NO_POSITION to
                // onButtonClicked.
                onButtonClicked(bindingAdapterPosition)
            }

        })
    }

    override fun bind(data: VirtualMoneyItem) {
        // Drawable for the consumable, or -1 when there is none
        val resId = ConsumableResources.imageRes(data.consumable)
        if (resId != -1) {
            binding.imageIcon.setVisibility(View.VISIBLE)
            // Glide replaces any earlier request into this ImageView, so a recycled row does not
            // keep the previous icon.
            Glide.with(binding.root).load(resId).into(binding.imageIcon)
        } else {
            binding.imageIcon.setVisibility(View.GONE)
        }
        val textRes = data.textIcon
        if (textRes != null) {
            // Visibility is set in both branches, so a recycled holder never keeps the text icon
            // state of the row it last showed.
            binding.textIcon.setVisibility(View.VISIBLE)
            binding.textIcon.setText(textRes)
        } else {
            binding.textIcon.setVisibility(View.GONE)
        }

        // The when covers every ConsumableType, so a new type without a label here fails to
        // compile.
        binding.nameLabel.text = when(data.consumable) {
            ConsumableType.BOMB -> "Bomb"
            ConsumableType.BUCKET -> "Bucket"
            ConsumableType.MAGIC_WAND -> "Magic Wand"
            ConsumableType.GOLDEN_KEY -> "Golden Key"
            ConsumableType.CRAZY_WHEEL_TICKET -> "Crazy Wheel Ticket"
            ConsumableType.GIFT -> "Gift"
            ConsumableType.GOLD -> "Gold"
            ConsumableType.B1 -> "Hardness"
        }
        // Owned items replace the price with a fixed label and hide the button icon.
        if (data.canBuy) {
            // price is shown in its toString form, whereas the feature holder assigns its price
            // text directly.
            binding.buttonLabel.text = data.price.toString()
            binding.buttonIcon.visibility = View.VISIBLE
        } else {
            binding.buttonLabel.text = "purchased"
            binding.buttonIcon.visibility = View.GONE
        }

        // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift between
        // rows with and without a count.
        if (data.amountOfAvailableItems != null) {
            // A count of 0 is still shown as 0; only null hides the label.
            binding.amountLabel.text = data.amountOfAvailableItems.toString()
            binding.amountLabel.visibility = View.VISIBLE
        } else {
            binding.amountLabel.visibility = View.INVISIBLE
        }
    }
}
