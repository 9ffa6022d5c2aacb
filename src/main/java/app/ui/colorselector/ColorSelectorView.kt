/*
 * Declares the color strip: it takes ColorItems, selects by position or libGDX Color, clears
 * selection, and reports clicked positions.
 */
package app.ui.colorselector

import app.ui.base.ItemSetCollection
import com.badlogic.gdx.graphics.Color

interface ColorSelectorView : ItemSetCollection<ColorSelectorView.ItemClickListener> {
    fun setItems(data: List<ColorItem>)
    fun selectPosition(position: Int)
    fun selectColor(color: Color)
    fun clearSelection()

    interface ItemClickListener {
        fun onItemClick(position: Int, item: ColorItem)
    }
}
