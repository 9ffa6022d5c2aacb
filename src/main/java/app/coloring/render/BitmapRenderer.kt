/*
 * Turns a game engine's tiles into a new Grid of ARGB8888 pixels. Complete tiles keep their color
 * and the others are drawn in gray. One Color object is reused for the whole call, and null tile
 * slots are skipped, so their pixels keep the Grid's initial value.
 */
package app.coloring.render

import app.engine.GameEngine
import app.game.model.Grid
import com.badlogic.gdx.graphics.Color

class BitmapRenderer {
    fun render(engine: GameEngine): Grid {
        val width = engine.width
        val height = engine.height
        val color = Color()
        val bitmap = Grid(width, height)
        val tiles = engine.tiles
        for (i in tiles.indices) {
            // Example: in a grid 4 wide and 10 high, row 0 and column 2 land at index (10-1-0)*4+2
            // = 38, in the bitmap's last row.
            val tile = tiles[i] ?: continue
            // rows are stored bottom-up
            val index = (height - 1 - tile.row) * width + tile.column
            val tileColor = tile.color
            if (tile.complete) {
                bitmap.pixels[index] = Color.argb8888(tileColor)
            } else {
                // Incomplete tiles are drawn gray, the mean of r, g and b, keeping a.
                val gray = (tileColor.r + tileColor.g + tileColor.b) / 3f
                // This Color is reused for every gray tile, and set overwrites all four of its
                // channels.
                color.set(gray, gray, gray, tileColor.a)
                bitmap.pixels[index] = Color.argb8888(color)
            }
        }

        return bitmap
    }
}
