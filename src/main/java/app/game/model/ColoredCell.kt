package app.game.model

import com.badlogic.gdx.graphics.Color as b_2

/**
 * As a data class, equality and hashing use all five fields.
 */
data class ColoredCell(val picturePath: String, val column: Int, val row: Int, val color: b_2, val index: Int)
