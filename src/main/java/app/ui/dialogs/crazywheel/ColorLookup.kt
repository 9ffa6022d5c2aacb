/*
 * Returns each wheel slice's color from the dialog's slicesData; unknown positions throw.
 */
package app.ui.dialogs.crazywheel

import com.example.app.widget.RouletteWheelView

class ColorLookup(private val dialog: CrazyWheelDialog) : RouletteWheelView.ColorLookup {
  override fun getColor(position: Int) = dialog.slicesData.getValue(position).color
}
