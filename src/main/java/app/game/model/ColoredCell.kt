/*
 * Immutable record of one cell's picture, position, color and index, handed to board listeners.
 */
package app.game.model

import com.badlogic.gdx.graphics.Color

data class ColoredCell(val picturePath: String, val column: Int, val row: Int, val color: Color, val index: Int)
