package app.engine

import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.g2d.GlyphLayout as d
import com.badlogic.gdx.math.Rectangle
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.utils.Pool

class Tile : Pool.Poolable {
    var visible: Boolean = false
    @JvmField var complete: Boolean = false
    @JvmField var locked: Boolean = false
    @JvmField var queued: Boolean = false
    var expired: Boolean = false
    var index: Int = -1
    var slot: Int = -1
    val bounds: Rectangle = Rectangle()
    @JvmField val transform: Color = Color()
    val velocity: Vector2 = Vector2()
    var animation: d = d()
    /**
     * A negative timer means no countdown; the update system only counts down timers at or above
     * zero.
     */
    @JvmField var timer: Float = -1f

    /** The names the screen uses: column and row are index and slot, color is transform. */
    val column get() = index
    val row get() = slot
    val color get() = transform
    var glyphLayout by this::animation

    /**
     * Clears only the flags and timer; index, slot, bounds, transform, velocity and animation keep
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

    override fun toString(): String {
        return buildString {
            append('(')
            append(index)
            append("; ")
            append(slot)
            append(") = ")
            append(complete)
        }
    }
}
