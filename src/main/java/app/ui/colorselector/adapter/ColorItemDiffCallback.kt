/*
 * Tells DiffUtil how an old and a new ColorItem list differ, matching items by full equality.
 */
package app.ui.colorselector.adapter

import androidx.recyclerview.widget.DiffUtil
import app.ui.colorselector.ColorItem

class ColorItemDiffCallback(private val oldItems: List<ColorItem>,
                            private val newItems: List<ColorItem>) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    override fun getOldListSize(): Int {
        return oldItems.size
    }

    /**
     * Contents always count as equal because areItemsTheSame already compares every field, flags
     * included, so an edited item appears as a removal plus an insertion.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return true
    }
}
