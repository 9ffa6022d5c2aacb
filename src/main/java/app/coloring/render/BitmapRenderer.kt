package app.coloring.render

import app.engine.GameEngine
import app.game.model.Grid
import b.c.a.q.b_2
import b.d.a.g_2

class BitmapRenderer {
    fun render(engine: GameEngine): Grid {
        val width = engine.width
        val height = engine.height
        val color = b_2()
        val bitmap = Grid(width, height)
        val tiles = engine.tiles
        for (i in tiles.indices) {
            val tile = tiles[i] ?: continue
            // rows are stored bottom-up
            val index = (height - 1 - tile.slot) * width + tile.index
            val transform = tile.transform
            if (tile.complete) {
                bitmap.pixels[index] = g_2.X(transform)
            } else {
                // Incomplete tiles are drawn gray, the mean of J, K and L, keeping M.
                val gray = (transform.J + transform.K + transform.L) / 3f
                color.d(gray, gray, gray, transform.M)
                bitmap.pixels[index] = g_2.X(color)
            }
        }

        return bitmap
    }
}
