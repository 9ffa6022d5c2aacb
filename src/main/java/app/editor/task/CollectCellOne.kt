/*
 * Callback for a (x, y, value) fill that sets each unlocked tile's timer to value and collects
 * that tile into out.
 */
package app.editor.task

import app.engine.Tile

private
class CollectCellOne(private val screen: GameScreen, private val cells: List<Tile?>, private val out: MutableList<Tile>) : (Int, Int, Int) -> Unit {

    override
    operator fun invoke(x: Int, y: Int, value: Int) {
        // The index is row-major, so with width 10 the position (3, 2) maps to 23. Null or locked
        // tiles are skipped.
        val cell = cells[y * screen.world.width + x]
        if (cell != null && !cell.locked) {
            cell.timer = value * 1f
            out.add(cell)
        }
    }
}
