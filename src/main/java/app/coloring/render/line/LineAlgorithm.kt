/*
 * Line rasterizers report each chosen pixel through PixelCallback.plot.
 */
package app.coloring.render.line

interface LineAlgorithm {
    fun draw(x0: Int, y0: Int, x1: Int, y1: Int, callback: PixelCallback)

    interface PixelCallback {
        fun plot(x: Int, y: Int)
    }
}
