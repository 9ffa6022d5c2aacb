/*
 * Turns a pan offset into a camera move. The camera position plus the offset becomes the centre of
 * a view rectangle, which is clamped against the limits, and the rectangle's centre then becomes
 * the new camera position. Callers must set the sizes of bounds and limits first.
 */
package app.editor.gesture

import com.badlogic.gdx.graphics.Camera
import com.badlogic.gdx.math.MathUtils
import com.badlogic.gdx.math.Rectangle
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.math.Vector3

class CameraPanHandler(private val camera: Camera) : MultiTouchPan.PanListener {
    /**
     * View rectangle whose width and height come from the caller; only x and y are rewritten here.
     */
    val bounds = Rectangle()
    val limits = Rectangle()
    private val focus = Vector3()
    private val offset = Vector2()

    override fun onDelta(focusDelta: Vector2) {
        focus.set(camera.position)
        focus.set(focus.x + focusDelta.x, focus.y + focusDelta.y, focus.z + 0f)
        bounds.x = focus.x - (bounds.width / 2)
        bounds.y = focus.y - (bounds.height / 2)
        // keep the view rectangle within the limits on each axis
        bounds.x = if (bounds.width < limits.width)
            // Example: limits x 0 and width 100 with a view width of 40 allow x from -20 to 80, so
            // the view centre stays between 0 and 100.
            MathUtils.clamp(bounds.x, limits.x - (bounds.width * 0.5f), limits.x + limits.width - bounds.width + (bounds.width * 0.5f))
        else
            MathUtils.clamp(bounds.x, -limits.x - bounds.width - (limits.width * 0.5f), limits.x + (limits.width * 0.5f))
        bounds.y = if (bounds.height < limits.height)
            MathUtils.clamp(bounds.y, limits.y - (bounds.height * 0.5f), limits.y + limits.height - bounds.height + (bounds.height * 0.5f))
        else
            MathUtils.clamp(bounds.y, -limits.y - bounds.height - (limits.height * 0.5f), limits.y + (limits.height * 0.5f))
        bounds.getCenter(this.offset)
        camera.position.set(this.offset.x, this.offset.y, 0f)
        camera.update()
    }
}
