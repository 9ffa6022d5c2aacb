/*
 * A pooled grid cell that holds visibility and progress flags, its grid position, bounds, colour,
 * label layout and a countdown timer. A timer of -1 means that no countdown is running.
 */
package app.engine

import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.GlyphLayout
import com.badlogic.gdx.math.Rectangle
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.utils.Pool

class Tile : Pool.Poolable {
    var visible: Boolean = false
    @JvmField var complete: Boolean = false
    @JvmField var locked: Boolean = false
    @JvmField var queued: Boolean = false
    var expired: Boolean = false
    var column: Int = -1
    var row: Int = -1
    val bounds: Rectangle = Rectangle()
    @JvmField val color: Color = Color()
    val labelPosition: Vector2 = Vector2()
    var glyphLayout: GlyphLayout = GlyphLayout()
    @JvmField var timer: Float = -1f

    /**
     * Clears only the flags and timer; column, row, bounds, color, labelPosition and glyphLayout keep
     * their values.
     */
    override fun reset() {
        visible = false
        complete = false
        locked = false
        timer = -1f
        queued = false
        expired = false
    }

    /**
     * Formats as (column; row) = complete, for example (3; 7) = true.
     */
    override fun toString(): String {
        return buildString {
            append('(')
            append(column)
            append("; ")
            append(row)
            append(") = ")
            append(complete)
        }
    }
}
