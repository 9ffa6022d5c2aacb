package app.editor.task

import app.engine.Tile

class ActiveCellPredicate(
    private val screen: GameScreen,
    private val cells: List<Tile?>
) : (Int, Int) -> Boolean {
    /**
     * Expects coordinates inside the grid, since no bounds check is done. Empty tiles count as
     * inactive.
     */
    override fun invoke(p1: Int, p2: Int): Boolean {
        val index = p2 * screen.world.width + p1
        return cells[index]?.locked == true
    }
}
