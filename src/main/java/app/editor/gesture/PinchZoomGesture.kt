/*
 * Zooms an orthographic camera by pinch, and on desktop also by scroll, reporting each new zoom to
 * the listener. Pointers are tracked by id, and the span is the sum of each pointer's distance
 * from their average position. A drag turns the ratio of new span to old span into a zoom clamped
 * to minZoom and maxZoom. The camera is then shifted so that the world point under the centroid
 * stays in place. Touch handlers return false so events keep flowing to later processors.
 */
package app.editor.gesture

import com.badlogic.gdx.Application
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.InputAdapter
import com.badlogic.gdx.InputMultiplexer
import com.badlogic.gdx.graphics.OrthographicCamera
import com.badlogic.gdx.math.MathUtils
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.math.Vector3

class PinchZoomGesture(@JvmField val camera: OrthographicCamera, private val listener: ZoomListener) : InputMultiplexer() {
    interface ZoomListener {
        fun onScale(scale: Float)
    }

    private val pointers = mutableMapOf<Int, Vector2>()
    private val centroid = Vector3()
    private var pointerCount = 0
    /**
     * Sum of pointer distances from the centroid; it is 0 with a single pointer, since the
     * centroid is then that pointer.
     */
    private var span = 0f
    private var previousSpan = 0f
    @JvmField var minZoom = 0.3f
    @JvmField var maxZoom = 1.0f
    private val pan = Vector3()
    private val scratch = Vector3()

    init {
        addProcessor(object : InputAdapter() {

            override fun touchDown(x: Int, y: Int, pointer: Int, button: Int): Boolean {
                if (pointers.containsKey(pointer)) {
                    pointers.clear()
                    pointerCount = 0
                }
                pointers[pointer] = Vector2(x.toFloat(), y.toFloat())
                pointerCount += 1
                centroid.averagePosition(pointers)

                // The span is reset on every touch down and touch up, so the first drag after a
                // pointer change compares against the new set of pointers.
                span = centroid.totalDistance(pointers)
                return false
            }

            override fun touchUp(x: Int, y: Int, pointer: Int, button: Int): Boolean {
                pointers.remove(pointer)
                pointerCount = pointers.size
                centroid.averagePosition(pointers)

                span = centroid.totalDistance(pointers)
                return false
            }

            override fun touchDragged(x: Int, y: Int, pointer: Int): Boolean {
                if (pointers.containsKey(pointer)) {
                    val point = pointers.getValue(pointer)
                    point.x = x.toFloat()
                    point.y = y.toFloat()

                    centroid.averagePosition(pointers)

                    previousSpan = span
                    span = centroid.totalDistance(pointers)
                    if (span > 0) {
                        // Example: a span going from 100 to 200 gives a scale of 2, so a zoom of
                        // 1.0 becomes 0.5; a pinch that would go below 0.3 stops at minZoom.
                        val scale = span / previousSpan
                        val previousZoom = camera.zoom

                        // pinch to zoom has focus on centroid (available for two or more pointers)
                        val zoom = previousZoom / scale
                        // The centroid is unprojected once with the old zoom and once with the new
                        // one; adding the first minus the second to the camera position keeps the
                        // world point under the centroid fixed.
                        pan.set(centroid)
                        scratch.set(centroid)
                        camera.unproject(pan)
                        camera.zoom = MathUtils.clamp(zoom, minZoom, maxZoom)
                        camera.update()
                        camera.unproject(scratch)
                        scratch.scl(-1f)
                        pan.add(scratch)
                        camera.position.add(pan)
                        camera.update()

                        listener.onScale(camera.zoom)
                    }
                }

                return false
            }
        })

        // scroll-to-zoom, only for this application type
        if (Gdx.app.type == Application.ApplicationType.Desktop) {
            addProcessor(object : InputAdapter() {
                override fun scrolled(amountX: Float, amountY: Float): Boolean {
                    // Each scroll step changes the zoom by half of amountY; an amountY of 1 adds
                    // 0.5, within minZoom and maxZoom.
                    camera.zoom = MathUtils.clamp(camera.zoom + amountY * 0.5f, minZoom, maxZoom)
                    camera.update()
                    listener.onScale(camera.zoom)
                    // Returning true stops the multiplexer from passing the scroll on to later
                    // processors.
                    return true
                }
            })
        }
    }

    private fun Vector3.averagePosition(points: Map<Int, Vector2>) {
        var x = 0f
        var y = 0f
        points.values.forEach { point ->
            x += point.x
            y += point.y
        }
        set(x / pointerCount, y / pointerCount, 0f)
    }

    private fun Vector3.totalDistance(points: Map<Int, Vector2>): Float {
        var distance = 0f
        points.values.forEach { point ->
            val x = this.x - point.x
            val y = this.y - point.y
            distance += Math.sqrt((x * x + y * y).toDouble()).toFloat()
        }
        return distance
    }
}
