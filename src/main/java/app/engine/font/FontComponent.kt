/*
 * Wraps a BitmapFont in a data class, so equality and hashing follow that font.
 */
package app.engine.font

import com.badlogic.gdx.graphics.g2d.BitmapFont

data class FontComponent(val font: BitmapFont)
