package app.editor.gesture

import b.c.a.h_2
import b.c.a.i_2
import b.c.a.q.j_2
import b.c.a.s.k_2
import b.c.a.s.l_2

/**
 * Reports how far the centroid of all tracked pointers moved, converted through the camera, as a
 * pan offset.
 */
class MultiTouchPan(private val camera: j_2, private val listener: PanListener) : i_2() {
    interface PanListener {
        fun onDelta(offset: k_2)
    }

    private val pointers = mutableMapOf<Int, k_2>()
    private val previousCentroid = l_2()
    private val centroid = l_2()
    private val delta = l_2()
    private val pan = l_2()
    private val scratch = l_2()
    private val panOffset = k_2()
    private var pointerCount = 0
    private var dragging = true

    init {
        i(object : h_2() {
            override fun f(screenX: Int, screenY: Int, pointer: Int): Boolean {
                // Moves from a pointer that was never seen going down are ignored.
                if (pointers.containsKey(pointer)) {
                    pointers.getValue(pointer).apply {
                        q = screenX.toFloat()
                        r = screenY.toFloat()
                    }

                    // The delta is the centroid shift since the last move: with two fingers down,
                    // moving one by 10 px moves the centroid by 5.
                    previousCentroid.f(centroid)

                    centroid.averagePosition(pointers)
                    delta.e(
                        centroid.q - previousCentroid.q,
                        centroid.r - previousCentroid.r,
                        0f
                    )

                    if (dragging) {
                        // pan becomes the converted origin minus the converted delta, giving the
                        // delta in camera units.
                        pan.f(l_2.p)
                        scratch.e(delta.q, delta.r, 0f)
                        camera.a(pan)
                        camera.a(scratch)
                        scratch.d(-1f)
                        pan.a(scratch)

                        panOffset.q = pan.q
                        panOffset.r = pan.r
                        listener.onDelta(panOffset)
                    }
                }

                return false
            }

            override fun a(screenX: Int, screenY: Int, pointer: Int, button: Int): Boolean {
                // A repeated down for an already tracked pointer resets all tracking, so counting
                // restarts from this pointer.
                if (pointers.containsKey(pointer)) {
                    pointers.clear()
                    pointerCount = 0
                }

                pointers[pointer] = k_2(screenX.toFloat(), screenY.toFloat())
                pointerCount += 1
                centroid.averagePosition(pointers)
                return false
            }

            override fun c(screenX: Int, screenY: Int, pointer: Int, button: Int): Boolean {
                pointers.remove(pointer)
                pointerCount -= 1
                centroid.averagePosition(pointers)
                return false
            }

        })
    }

    /**
     * Mean of the tracked points; divides by pointerCount, which must match the map size.
     */
    private fun l_2.averagePosition(points: Map<Int, k_2>) {
        var x = 0f
        var y = 0f
        points.values.forEach { point ->
            x += point.q
            y += point.r
        }
        e(x / pointerCount, y / pointerCount, 0f)
    }
}
