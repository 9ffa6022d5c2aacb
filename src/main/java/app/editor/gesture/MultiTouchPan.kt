/*
 * Tracks touch pointers by id and follows the average of their screen positions. Each drag of a
 * tracked pointer turns the move of that average into a world-space offset and passes it to the
 * listener, while touch down and touch up only update the tracked set. It is an input multiplexer
 * with one adapter, and each handler returns false so events still reach later processors.
 */
package app.editor.gesture

import com.badlogic.gdx.InputAdapter
import com.badlogic.gdx.InputMultiplexer
import com.badlogic.gdx.graphics.OrthographicCamera
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.math.Vector3

class MultiTouchPan(private val camera: OrthographicCamera, private val listener: PanListener) : InputMultiplexer() {
    interface PanListener {
        fun onDelta(focusDelta: Vector2)
    }

    /**
     * Screen positions keyed by pointer id; pointerCount is kept equal to its size.
     */
    private val pointers = mutableMapOf<Int, Vector2>()
    private val previousCentroid = Vector3()
    private val centroid = Vector3()
    private val delta = Vector3()
    private val pan = Vector3()
    private val scratch = Vector3()
    private val panOffset = Vector2()
    private var pointerCount = 0
    var panEnabled = true

    init {
        addProcessor(object : InputAdapter() {
            override fun touchDragged(screenX: Int, screenY: Int, pointer: Int): Boolean {
                if (pointers.containsKey(pointer)) {
                    pointers.getValue(pointer).apply {
                        x = screenX.toFloat()
                        y = screenY.toFloat()
                    }

                    previousCentroid.set(centroid)

                    centroid.averagePosition(pointers)
                    delta.set(
                        centroid.x - previousCentroid.x,
                        centroid.y - previousCentroid.y,
                        0f
                    )

                    if (panEnabled) {
                        pan.set(Vector3.Zero)
                        scratch.set(delta.x, delta.y, 0f)
                        // The screen origin and the delta are both unprojected, and the second is
                        // subtracted from the first, so the offset points against the finger's
                        // move and the content follows the finger.
                        camera.unproject(pan)
                        camera.unproject(scratch)
                        scratch.scl(-1f)
                        pan.add(scratch)

                        panOffset.x = pan.x
                        panOffset.y = pan.y
                        listener.onDelta(panOffset)
                    }
                }

                return false
            }

            override fun touchDown(screenX: Int, screenY: Int, pointer: Int, button: Int): Boolean {
                // An id that is already tracked makes all tracked pointers drop, so counting
                // restarts from this pointer.
                if (pointers.containsKey(pointer)) {
                    pointers.clear()
                    pointerCount = 0
                }

                pointers[pointer] = Vector2(screenX.toFloat(), screenY.toFloat())
                pointerCount += 1
                centroid.averagePosition(pointers)
                return false
            }

            override fun touchUp(screenX: Int, screenY: Int, pointer: Int, button: Int): Boolean {
                pointers.remove(pointer)
                pointerCount = pointers.size
                // Recomputing here makes the next drag measure its delta from the remaining
                // pointers' centre, not from one that still included the lifted pointer.
                centroid.averagePosition(pointers)
                return false
            }

        })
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
}
