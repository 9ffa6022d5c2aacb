/*
 * Fixed-size grid storing width × height ints in one flat array, all zero at first.
 */
package app.game.model

class Grid(val width: Int, val height: Int) {
    val pixels = IntArray(width * height)
}
