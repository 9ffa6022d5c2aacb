package app.game.model

import com.badlogic.gdx.graphics.Color as b_2

class Picture {
    lateinit var title: String
    val picturePath get() = title
    var width = 0
    var height = 0

    /**
     * These maps keep insertion order, so iterating colors follows the order they were first
     * added.
     */
    internal val colorCounts = linkedMapOf<b_2, Int>()
    internal val colorIndices = linkedMapOf<b_2, Int>()
    internal val colorSizes = linkedMapOf<b_2, Int>()
    internal val palette = mutableListOf<b_2>()
    internal val pixels = mutableListOf<Pixel?>()

    internal data class Pixel(
        val column: Int,
        val row: Int,
        val color: b_2,
        var colored: Boolean = false
    )
}
