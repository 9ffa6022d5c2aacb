package app.engine

import b.c.a.q.b_2
import b.c.a.q.t.d
import b.c.a.s.j_2
import b.c.a.s.k_2
import b.c.a.v.w

class Tile : w.a_2 {
    var visible: Boolean = false
    var complete: Boolean = false
    var locked: Boolean = false
    var queued: Boolean = false
    var expired: Boolean = false
    var index: Int = -1
    var slot: Int = -1
    val bounds: j_2 = j_2()
    val transform: b_2 = b_2()
    val velocity: k_2 = k_2()
    var animation: d = d()
    /**
     * A negative timer means no countdown; the update system only counts down timers at or above
     * zero.
     */
    var timer: Float = -1f

    /**
     * Clears only the flags and timer; index, slot, bounds, transform, velocity and animation keep
     * their values.
     */
    override fun a() {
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
