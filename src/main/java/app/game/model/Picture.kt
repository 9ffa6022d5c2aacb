/*
 * Mutable picture model holding size and path, per-color maps that keep insertion order, a
 * palette, and a pixel list whose entries may be null and track whether each was colored.
 */
package app.game.model

import com.badlogic.gdx.graphics.Color

class Picture {
    /**
     * Reading this before it is assigned throws.
     */
    lateinit var picturePath: String
    var width = 0
    var height = 0

    internal val colorCounts = linkedMapOf<Color, Int>()
    internal val colorIndices = linkedMapOf<Color, Int>()
    internal val colorSizes = linkedMapOf<Color, Int>()
    internal val palette = mutableListOf<Color>()
    internal val pixels = mutableListOf<Pixel?>()

    internal data class Pixel(
        val column: Int,
        val row: Int,
        val color: Color,
        var colored: Boolean = false
    )
}
