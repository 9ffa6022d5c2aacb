/*
 * Shows a row with a spin button whose text and colour depend on whether a ticket is available.
 * init sets the row's height from the parent's width and attaches a throttled listener. bind
 * stores the item that this listener passes on and restyles the button.
 */
package app.image.transform

import android.view.ViewGroup
import android.view.View
import app.collection.model.CollectionItem.CrazyWheelItem
import app.databinding.SingleTextBinding
import app.ui.binding.BindingViewHolder
import app.ui.throttle.ClickTimer
import app.ui.throttle.ThrottledClickListener
import com.soldalio.colorbynumber.R
import androidx.core.content.ContextCompat

class TicketItemHolder(viewType: Int,
                       parent: ViewGroup,
                       clickTimer: ClickTimer,
                       onItemClicked: (CrazyWheelItem) -> Unit) : BindingViewHolder<Any, SingleTextBinding>(viewType, parent) {

    lateinit var item: CrazyWheelItem

    init {

        // Height follows the parent's width without paddingStart and paddingEnd, at a 16:9 ratio
        binding.root.layoutParams = binding.root.layoutParams.apply {
            // For a 720 px parent with 16 px padding on each side, 688 * 9 / 16 = 387 px.
            height = ((parent.width - parent.paddingStart - parent.paddingEnd) * (9f / 16f)).toInt()
        }
        // Only the spin button reacts to clicks, not the whole row.
        binding.spinButton.setOnClickListener(TicketClickListener(onItemClicked, this, clickTimer))
    }

    class TicketClickListener(private val onItemClicked: (CrazyWheelItem) -> Unit,
                              private val holder: TicketItemHolder,
                              clickTimer: ClickTimer) :
            ThrottledClickListener(clickTimer) {

        override fun onClicked(v: View) {
            onItemClicked(holder.item)
        }
    }


    override fun bind(item: Any) {

        item as CrazyWheelItem

        this.item = item

        // Disabled items keep the button clickable, but it shows the no-ticket text in grey.
        if (item.enabled) {

            binding.spinButton.setText(R.string.button_text_has_ticket)
            binding.spinButton.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
        } else {

            binding.spinButton.setText(R.string.button_text_has_not_ticket)
            binding.spinButton.setTextColor(ContextCompat.getColor(itemView.context, R.color.grey_500))
        }
    }
}
