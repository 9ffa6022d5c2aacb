/*
 * Turns taps into world coordinates through the camera and reports single and double taps to the
 * listener, using a gesture detector that is added as this multiplexer's only processor.
 */
package app.editor.gesture

import com.badlogic.gdx.InputMultiplexer
import com.badlogic.gdx.graphics.OrthographicCamera
import com.badlogic.gdx.input.GestureDetector
import com.badlogic.gdx.math.Vector3

class PointerGesture(private val camera: OrthographicCamera, private val listener: TapListener) : InputMultiplexer() {
    private val position = Vector3()

    interface TapListener {
        fun onTap(x: Float, y: Float)
        fun onDoubleTap(x: Float, y: Float)
    }

    init {
        val tapDetector = GestureDetector(object : GestureDetector.GestureAdapter() {
            // The position is converted through the camera before use; count 1 reports a tap,
            // count 2 a double tap, and any other count reports nothing.
            override fun tap(x: Float, y: Float, count: Int, button: Int): Boolean {
                position.x = x
                position.y = y
                position.z = 0f
                camera.unproject(position)
                when (count) {
                    1 -> listener.onTap(position.x, position.y)
                    2 -> listener.onDoubleTap(position.x, position.y)
                }
                // Returning false leaves the tap unconsumed for any other processor.
                return false
            }
        })

        // Sets the tap area, so a touch that moves a little before lifting still counts as a tap.
        tapDetector.setTapRectangleSize(40f, 40f)

        addProcessor(tapDetector)
    }
}
