/*
 * Declares a single color cell that binds a ColorItem, grows or shrinks, and reports clicks.
 */
package app.ui.colorselector

import app.ui.base.ItemSetCollection

interface ColorItemView: ItemSetCollection<ColorItemView.ClickListener> {
    fun bind(colorItem: ColorItem)
    fun scaleUp(animate: Boolean)
    fun scaleDown(animate: Boolean = true)

    interface ClickListener {
        fun onClick()
    }
}
