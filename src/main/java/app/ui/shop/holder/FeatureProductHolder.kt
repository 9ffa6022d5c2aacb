/*
 * Displays one feature product in the shop list. The row has an optional image icon loaded with
 * Glide, an optional text icon, the name, and either the price or a purchased label. Button taps
 * go through a throttled listener and report the row's adapter position to onButtonClicked.
 */
package app.ui.shop.holder

import android.view.View
import android.view.ViewGroup
import app.databinding.LayoutConsumablesListItemFeatureProductBinding
import app.ui.binding.BindingViewHolder
import app.ui.throttle.ClickTimer
import com.bumptech.glide.Glide
import shop.consumables.ShopItem.Feature as FeatureItem

class FeatureProductHolder(viewType: Int, parent: ViewGroup, clickTimer: ClickTimer, onButtonClicked: (Int) -> Unit): BindingViewHolder<FeatureItem, LayoutConsumablesListItemFeatureProductBinding>(viewType, parent) {
    
    /**
     * The listener is set once per holder and reads the adapter position at click time, so a
     * recycled holder reports the row it currently shows.
     */
    init {
        binding.button.setOnClickListener(object : app.ui.throttle.ThrottledClickListener(clickTimer){
            override fun onClicked(view: View) {
                // If the holder is not bound at click time, bindingAdapterPosition is
                // RecyclerView.NO_POSITION (-1), and that value is passed on unchanged.
                onButtonClicked(bindingAdapterPosition)
            }

        })
    }
    override fun bind(data: FeatureItem) {
        val drawableRes = data.drawableResourceId
        // -1 marks an item without a drawable, and the icon is then removed from the layout.
        if (drawableRes != -1) {
            binding.imageIcon.setVisibility(View.VISIBLE)
            // Loading into the same ImageView replaces any earlier Glide request on it, so a
            // recycled holder does not keep the previous row's icon.
            Glide.with(binding.root).load(drawableRes).into(binding.imageIcon)
        } else {
            binding.imageIcon.setVisibility(View.GONE)
        }
        val textRes = data.textIcon
        if (textRes != null) {
            binding.textIcon.setVisibility(View.VISIBLE)
            binding.textIcon.setText(textRes)
        } else {
            binding.textIcon.setVisibility(View.GONE)
        }

        binding.nameLabel.text = data.name
        // Owned items show a fixed label and a disabled button instead of the price.
        if (data.canBuy) {
            binding.buttonLabel.text = data.price
            // Enabled is set on every bind, so a recycled holder that last showed an owned item
            // becomes active again.
            binding.buttonLabel.isEnabled = true
        } else {
            binding.buttonLabel.text = "purchased"
            binding.buttonLabel.isEnabled = false
        }
    }
}
