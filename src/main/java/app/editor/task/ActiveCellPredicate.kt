/*
 * Tests whether the tile at a grid coordinate exists and is locked; null tiles give false.
 */
package app.editor.task

import app.engine.Tile

class ActiveCellPredicate(
    private val screen: GameScreen,
    private val cells: List<Tile?>
) : (Int, Int) -> Boolean {
    override fun invoke(x: Int, y: Int): Boolean {
        // Row-major index: with width 10, (3, 2) maps to 23.
        val index = y * screen.world.width + x
        return cells[index]?.locked == true
    }
}
