/*
 * Supplies a list of brush hardness items, each drawn by a HardnessHolder from one grid layout. A
 * shared ObservableValue holds the selected position. Holders read it when binding to decide which
 * row shows the check mark, and the click callback writes it. When the tracker reports a change,
 * the listener added in init passes the item at that position to onItemSelected.
 */
package app.ui.hardness.list

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.domain.core.AppResources
import app.observable.ObservableValue
import app.ui.binding.BindingListAdapter
import app.ui.binding.BindingViewHolder
import com.soldalio.colorbynumber.R

class HardnessAdapter(
        private val values: AppResources,
        selectedIndex: Int,
        private val onItemSelected: (HardnessItem) -> Unit,
        private val onItemClicked: (HardnessItem) -> Unit
): BindingListAdapter<HardnessItem>() {

    private val selectionTracker = ObservableValue<Int>()

    init {
        // The starting index is set before the listener is added, so this first assignment is not
        // seen by it.
        this.selectionTracker.value = selectedIndex
        selectionTracker.observers.add(object : ObservableValue.ValueListener<Int>{
            override fun onChanged(observable: ObservableValue<Int>) {
                // The tracked value is used directly as an index into currentList, so a value of 3
                // reports the fourth item.
                onItemSelected(currentList[observable.value!!])
            }

        })
    }

    override fun createBindingViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*, ViewDataBinding> {
        return HardnessHolder(
                viewType = viewType,
                parent = parent,
                values = values,
                selectionTracker = selectionTracker,
                onClick = { position ->
                    val item = currentList.get(position)
                    onItemClicked(item)
                    // Only available items can be selected; redraw the old and the new selection
                    if (currentList.get(position).available) {
                        val oldSelection = selectionTracker.value
                        selectionTracker.setValue(position)
                        // Moving the selection from 2 to 5 rebinds rows 2 and 5, so the check mark
                        // leaves row 2 and appears on row 5. On the first pick oldSelection is
                        // null, so only the new row is redrawn.
                        if (oldSelection != null) notifyItemRangeChanged(oldSelection, 1, null)
                        notifyItemRangeChanged(position, 1, null)
                    }
                }
        ) as BindingViewHolder<*, ViewDataBinding>
    }

    override fun resolveViewType(item: HardnessItem): Int {
        // Every item uses the same layout, so the adapter has a single view type.
        return R.layout.layout_hardness_list_grid_item
    }
}
