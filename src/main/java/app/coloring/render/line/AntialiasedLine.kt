/*
 * Walks an error term from (x0, y0) to (x1, y1) and plots the main pixel at each step. It also
 * plots runs of neighbouring pixels, so the line is widened according to weight. The callback
 * receives only coordinates and no intensity. x and the error term are committed at the end of
 * each step.
 */
package app.coloring.render.line

import kotlin.math.abs
import kotlin.math.sqrt

class AntialiasedLine(val weight: Float) : LineAlgorithm {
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

        // Equal endpoints give d = 0 and length 1, which keeps the threshold above zero; deltas 6
        // and 8 give length 10.
        val length = if (d == 0) 1f else sqrt(deltaX.toFloat() * deltaX + deltaY.toFloat() * deltaY) // line length

        // Example: weight 3 gives size 2, so with length 5 the side runs continue while their
        // error is below 10.
        val size = (weight + 1) / 2

        while (true) {
            callback.plot(x, y)

            // Error correction
            val e2 = 2 * error
            var nextX = x
            var nextError = error

            if (e2 >= -deltaX) {
                // Steps along y from the current pixel and adds deltaX to the error for each
                // pixel, until the width threshold is reached.
                if (error + deltaY < length * size) {
                    var y2 = y

                    var error2 = error + deltaY
                    while (error2 < length * size) {
                        // For steep or diagonal lines, this stops the run at the end row y1.
                        if (y1 == y2 && deltaX <= deltaY) break
                        y2 += stepY
                        callback.plot(x, y2)
                        error2 += deltaX
                    }
                }

                // This check comes after the side run, so the last column is still widened.
                if (x == x1) break

                nextError -= deltaY
                nextX += stepX
            }

            if (e2 <= deltaY) {
                if (deltaX - error < length * size) {
                    var error3 = deltaX - error
                    while (error3 < length * size) {
                        if (x1 == x && deltaX >= deltaY) break
                        callback.plot(x + stepX, y)
                        error3 += deltaY
                        // Changing x here only places the side pixels, because x is reset from
                        // nextX when the step ends.
                        x += stepX
                    }
                }

                if (y == y1) break

                nextError += deltaX
                y += stepY
            }

            x = nextX
            error = nextError
        }
    }
}
