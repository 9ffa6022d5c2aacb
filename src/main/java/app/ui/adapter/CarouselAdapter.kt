/*
 * Feeds the carousel pager an endless page count when items exist and maps every position back to
 * index position % 3. Clicks resolve their item through that same mapping.
 */
package app.ui.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.binding.BindingListAdapter
import app.ui.binding.BindingViewHolder
import com.soldalio.colorbynumber.R

class CarouselAdapter(
    private val onItemClicked: (item: CarouselItem) -> Unit
) : BindingListAdapter<CarouselItem>() {

    override fun createBindingViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = CarouselViewHolder(viewType, parent) {
        // The holder reports its adapter position, which getItemAt wraps into the list.
        onItemClicked(getItemAt(it))
    } as BindingViewHolder<*, ViewDataBinding>

    override fun resolveViewType(item: CarouselItem) = R.layout.layout_card_view_pager_item

    // The three items repeat over an effectively endless page count
    override fun getItemCount() = if (currentList.isEmpty()) 0 else Int.MAX_VALUE

    /**
     * For example, position 7 returns the item at index 1.
     */
    override fun getItem(position: Int): CarouselItem = super.getItem(position % 3)

    fun getItemAt(position: Int) = getItem(position)
}
