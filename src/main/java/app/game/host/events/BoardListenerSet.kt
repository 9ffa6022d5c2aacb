/*
 * Keeps the board listeners, with add, remove and read access inherited from ListenerSet; each
 * listener gets start, fill, scale and cell-change callbacks.
 */
package app.game.host.events

import app.game.host.listeners.ListenerSet
import app.game.model.ColoredCell

class BoardListenerSet : ListenerSet<BoardListenerSet.BoardListener>() {

    interface BoardListener {
        fun onStart()
        fun onFloodFilled()
        fun onBombFilled()
        fun onScaleChanged(scale: Float)

        fun onCellsChanged(cells: List<ColoredCell>)
        fun onCellChanged(cell: ColoredCell)
    }
}
