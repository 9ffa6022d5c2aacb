package app.coloring.render.line

import kotlin.math.abs
import kotlin.math.sqrt

class BresenhamLine : LineAlgorithm {
    override fun draw(x0: Int, y0: Int, x1: Int, y1: Int, callback: LineAlgorithm.PixelCallback) {
        var x = x0
        var y = y0

        val deltaX = abs(x1 - x0)
        val deltaY = abs(y1 - y0)

        val stepX = if (x0 < x1) 1 else -1
        val stepY = if (y0 < y1) 1 else -1

        var error = deltaX - deltaY

        // components along x and y
        val d = deltaX + deltaY

        // For deltas 3 and 4, length is 5; a single point uses 1 and stops after one plot.
        val length = if (d == 0) 1f else sqrt(deltaX.toFloat() * deltaX + deltaY.toFloat() * deltaY) // line length

        while (true) {
            callback.plot(x, y)

            // Error correction
            val e2 = 2 * error
            // Buffered so the y test below sees this step's starting x and error.
            var nextX = x
            var nextError = error

            if (e2 >= -deltaX) {
                if (x == x1) break

                // Also plots the neighbouring pixel while the error stays under length, thickening the
                // line.
                if (error + deltaY < length) callback.plot(x, y + stepY)
                nextError -= deltaY
                nextX += stepX
            }

            if (e2 <= deltaY) {
                if (y == y1) break

                if (deltaX - error < length) callback.plot(x + stepX, y)
                nextError += deltaX
                y += stepY
            }

            x = nextX
            error = nextError
        }
    }
}
