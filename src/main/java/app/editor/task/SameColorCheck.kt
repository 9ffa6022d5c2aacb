/*
 * Test for a (x, y) fill that accepts a grid position only when a tile is there with the same
 * color as target.
 */
package app.editor.task

import app.engine.Tile

private
class SameColorCheck(private val screen: GameScreen, private val target: Tile) : (Int, Int) -> Boolean {
    override
    operator fun invoke(x: Int, y: Int): Boolean {
        // This is a row-major lookup, and an empty (null) cell never matches.
        val tile = screen.world.tiles[y * screen.world.width + x]
        return tile != null && tile.color == target.color
    }
}
