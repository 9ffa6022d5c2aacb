/*
 * Returns each wheel slice's span size from the dialog's slicesData; unknown positions throw.
 */
package app.ui.dialogs.crazywheel

import com.example.app.widget.RouletteWheelView

class SpanSizeLookup(private val dialog: CrazyWheelDialog) : RouletteWheelView.SpanSizeLookup {
  override fun getSpanSize(position: Int) = dialog.slicesData.getValue(position).spanSize
}
