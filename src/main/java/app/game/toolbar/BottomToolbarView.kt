/*
 * Contract for a bottom toolbar: callers push tool counts, enabled states, a thickness title,
 * custom views and a highlight flag in, and registered BottomToolbarListener instances receive
 * thickness, action and tool-selection events.
 */
package app.game.toolbar

import android.view.View
import app.game.model.Tool
import app.ui.base.ItemSetCollection

interface BottomToolbarView : ItemSetCollection<BottomToolbarView.BottomToolbarListener> {
    fun setThicknessTitle(title: String)

    fun addCustomView(view: View)

    fun setBucketEnabled(enabled: Boolean)

    fun highlight(highlighted: Boolean)

    fun setBucketCount(count: Int)

    fun setMagicWandCount(count: Int)

    fun setMagicWandEnabled(enabled: Boolean)

    fun setBombCount(count: Int)

    fun setBombEnabled(enabled: Boolean)

    interface BottomToolbarListener {

        fun onThicknessClicked()

        fun onActionClicked()

        fun onToolSelected(tool: Tool)
    }
}
