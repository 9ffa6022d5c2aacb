/*
 * Returns each wheel slice's label from the dialog's slicesData; unknown positions throw.
 */
package app.ui.dialogs.crazywheel

import com.example.app.widget.RouletteWheelView

class TextLookup(private val dialog: CrazyWheelDialog) : RouletteWheelView.TextLookup {
  override fun getText(position: Int) = dialog.slicesData.getValue(position).text
}
