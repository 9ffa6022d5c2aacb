package app.editor.gesture

import androidx.preference.R
import b.c.a.h_2
import b.c.a.i_2
import b.c.a.q.j_2
import b.c.a.s.k_2
import b.c.a.s.e
import b.c.a.s.l_2

/**
 * Zooms by the change in total pointer distance from the centroid, keeping the point under the
 * centroid in place.
 */
class PinchZoomGesture(private val camera: j_2, private val listener: ZoomListener) : i_2() {
    interface ZoomListener {
        fun onScale(scale: Float)
    }

    private val pointers = mutableMapOf<Int, k_2>()
    private val centroid = l_2()
    private var pointerCount = 0
    private var span = 0f
    private var previousSpan = 0f
    /**
     * Pinch zoom is clamped to the range 0.3 to 1.0.
     */
    private var minScale = 0.3f
    private var maxScale = 1.0f
    private val pan = l_2()
    private val scratch = l_2()

    init {
        i(object : h_2() {

            override fun a(x: Int, y: Int, pointer: Int, button: Int): Boolean {
                if (pointers.containsKey(pointer)) {
                    pointers.clear()
                    pointerCount = 0
                }
                pointers[pointer] = k_2(x.toFloat(), y.toFloat())
                pointerCount += 1
                centroid.averagePosition(pointers)

                // span is the sum of each pointer's distance from the centroid; a single pointer
                // gives 0.
                span = centroid.totalDistance(pointers)
                return false
            }

            override fun c(x: Int, y: Int, pointer: Int, button: Int): Boolean {
                pointers.remove(pointer)
                pointerCount -= 1
                centroid.averagePosition(pointers)

                span = centroid.totalDistance(pointers)
                return false
            }

            override fun f(x: Int, y: Int, pointer: Int): Boolean {
                if (pointers.containsKey(pointer)) {
                    val point = pointers.getValue(pointer)
                    point.q = x.toFloat()
                    point.r = y.toFloat()

                    centroid.averagePosition(pointers)

                    // Zoom is divided by the span ratio: a span going from 200 to 250 gives scale
                    // 1.25, so zoom 1.0 becomes 0.8.
                    previousSpan = span
                    span = centroid.totalDistance(pointers)
                    // A single pointer has span 0, so it never zooms.
                    if (span > 0) {
                        val scale = span / previousSpan
                        val previousZoom = camera.m

                        // pinch to zoom has focus on centroid (available for two or more pointers)
                        val zoom = previousZoom / scale
                        // Convert the centroid before and after the zoom, then shift the camera by
                        // the difference so the same point stays under the fingers.
                        pan.f(centroid)
                        scratch.f(centroid)
                        camera.a(pan)
                        camera.m = e.a(zoom, minScale, maxScale)
                        camera.b()
                        camera.a(scratch)
                        scratch.d(-1f)
                        pan.a(scratch)
                        camera.a.a(pan)
                        camera.b()

                        listener.onScale(camera.m)
                    }
                }

                return false
            }
        })

        // scroll-to-zoom, only for this application type
        if (R.string.c.a() == 2) {
            i(object : h_2() {
                override fun e(amountX: Float, amountY: Float): Boolean {
                    // Each scroll step changes the zoom by half of amountY; an amountY of 1 adds
                    // 0.5.
                    camera.m += amountY * 0.5f
                    camera.b()
                    listener.onScale(camera.m)
                    return true
                }
            })
        }
    }

    /**
     * Divides by pointerCount, which the down and up handlers keep equal to the map size.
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

    /**
     * A sum, not a mean: two pointers 100 px apart are each 50 from the centroid, giving 100.
     */
    private fun l_2.totalDistance(points: Map<Int, k_2>): Float {
        var distance = 0f
        points.values.forEach { point ->
            val x = this.q - point.q
            val y = this.r - point.r
            distance += Math.sqrt((x * x + y * y).toDouble()).toFloat()
        }
        return distance
    }
}
