package app.engine.font

import com.badlogic.gdx.graphics.g2d.BitmapFont as b_2

/**
 * Data class, so components with equal fonts compare equal.
 */
data class FontComponent(val font: b_2)
