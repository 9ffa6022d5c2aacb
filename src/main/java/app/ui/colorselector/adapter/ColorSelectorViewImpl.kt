/*
 * Hosts the color strip in a RecyclerView with a horizontal CenterLayoutManager and tracks one
 * selected position. setItems swaps the adapter list via DiffUtil and forgets the selection;
 * selectPosition and selectColor then raise the new item and lower the previous one. Each change
 * both scales any visible holder and sets the highlighted flag that bind reads when cells are
 * recycled later. Item clicks from the adapter go to every registered listener.
 */
package app.ui.colorselector.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutColorSelectorBinding
import app.domain.core.AppResources
import app.ui.base.ItemSetBase
import app.ui.colorselector.ColorItem
import app.ui.colorselector.ColorSelectorView
import com.badlogic.gdx.graphics.Color
import com.example.app.utility.CenterLayoutManager
import com.soldalio.colorbynumber.R

class ColorSelectorViewImpl(inflater: LayoutInflater,
                            group: ViewGroup?,
                            values: AppResources) : ItemSetBase<ColorSelectorView.ItemClickListener>(), ColorSelectorView {
    private val binding: LayoutColorSelectorBinding =
            DataBindingUtil.inflate(inflater, R.layout.layout_color_selector, group, false)
    private val adapter = ColorSelectorAdapter(values, onItemClick = { position, item ->
        listeners.forEach { clickListener ->
            clickListener.onItemClick(position, item)
        }
    })

    /**
     * NO_POSITION means nothing is selected; otherwise it is the index whose item carries
     * highlighted set to true.
     */
    private var selectedPosition: Int = RecyclerView.NO_POSITION
    private val layoutManager: LinearLayoutManager

    init {
        rootView = binding.root

        binding.recyclerView.setHasFixedSize(true)

        layoutManager = CenterLayoutManager(rootContext,
                LinearLayoutManager.HORIZONTAL,
                false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }

    /**
     * Each item's color is unpacked into the reused itemColor, then compared with color. If
     * nothing matches, the selection stays as it is.
     */
    override fun selectColor(color: Color) {
        var index = -1
        var i = 0
        val itemColor = Color()
        // Find the first item whose color equals the given one
        for (colorItem in adapter.items) {
            Color.argb8888ToColor(itemColor, colorItem.color)
            if (itemColor == color) {
                index = i
                break
            }
            i++
        }
        if (index != -1 && adapter.itemCount > 0) {
            selectPosition(index)
        }
    }

    override fun setItems(data: List<ColorItem>) {
        // Resetting first means the next selectPosition runs even for an index equal to the old
        // one.
        selectedPosition = RecyclerView.NO_POSITION
        // The diff is computed before the old contents are cleared; the list is then swapped in
        // place so the adapter already holds the new data when dispatchUpdatesTo sends
        // notifications.
        DiffUtil.calculateDiff(ColorItemDiffCallback(adapter.items, data)).apply {
            adapter.items.clear()
            adapter.items.addAll(data)
            dispatchUpdatesTo(AdapterListUpdateCallback(adapter))
        }
    }

    override fun selectPosition(position: Int) {
        if (position != selectedPosition) {
            // Null when the position is off screen; then only the flag is set and bind applies the
            // scale once the cell appears.
            val newHolder = binding.recyclerView.findViewHolderForAdapterPosition(position)
            if (newHolder is ColorSelectorAdapter.ColorViewHolder) {
                newHolder.view.scaleUp(true)
            }

            if (adapter.items.size > 0)
                adapter.items[position].highlighted = true
            binding.recyclerView.scrollToPosition(position)

            // For example, moving from 2 to 5 scales up cell 5, flags it, scrolls to it, then
            // scales down cell 2 and clears its flag.
            if (selectedPosition != RecyclerView.NO_POSITION) {
                val oldHolder = binding.recyclerView.findViewHolderForAdapterPosition(selectedPosition)
                if (oldHolder is ColorSelectorAdapter.ColorViewHolder) {
                    // Uses the default animate value of true.
                    oldHolder.view.scaleDown()
                }
                adapter.clearHighlight(selectedPosition)
            }
            selectedPosition = position
        }
    }

    override fun clearSelection() {
        // Lowers the current item the same way selectPosition does, without raising another.
        if (selectedPosition != RecyclerView.NO_POSITION) {
            val oldHolder = binding.recyclerView.findViewHolderForAdapterPosition(selectedPosition)
            if (oldHolder is ColorSelectorAdapter.ColorViewHolder) {
                oldHolder.view.scaleDown()
            }
            adapter.clearHighlight(selectedPosition)
        }
        selectedPosition = RecyclerView.NO_POSITION
    }
}
