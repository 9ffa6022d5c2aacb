/*
 * Plots a one-pixel-wide line from (x0, y0) to (x1, y1), both ends included, in any direction.
 * deltaY is kept negative, so a single error term steers both axes.
 */
package app.coloring.render.line

import kotlin.math.abs

class SimpleLine : LineAlgorithm {
    override fun draw(x0: Int, y0: Int, x1: Int, y1: Int, callback: LineAlgorithm.PixelCallback) {

        var x = x0
        var y = y0

        val deltaX = abs(x1 - x0)
        val deltaY = -abs(y1 - y0)

        val stepX = if (x0 < x1) 1 else -1
        val stepY = if (y0 < y1) 1 else -1

        var error = deltaX + deltaY

        while (true) {
            callback.plot(x, y)

            if (x == x1 && y == y1) break

            // Example: (0,0) to (2,1) plots (0,0), then (1,1) with a diagonal step, then (2,1).
            val e2 = 2 * error
            if (e2 >= deltaY) {
                error += deltaY
                x += stepX
            }
            if (e2 <= deltaX) {
                error += deltaX
                y += stepY
            }
        }
    }
}
