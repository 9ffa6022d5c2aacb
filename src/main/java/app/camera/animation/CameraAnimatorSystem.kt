package app.camera.animation

import app.coloring.render.Drawing
import com.badlogic.gdx.InputAdapter
import com.badlogic.gdx.InputMultiplexer
import com.badlogic.gdx.graphics.OrthographicCamera
import com.badlogic.gdx.math.Vector3

/**
 * Holds pan and zoom targets for animating the camera.
 *
 * It also registers an [InputAdapter] so that any touch on the screen clears the current
 * animation targets.
 *
 * @param camera The camera to animate.
 * @param afterZoomApplied Callback receiving the zoom level once it has been applied.
 */
class CameraAnimatorSystem(
    val camera: OrthographicCamera,
    val afterZoomApplied: (zoom: Float) -> Unit
) : InputMultiplexer() {

    private val tweener = Drawing()
    val targetPosition = Vector3()
    /**
     * The flags mark whether the targets apply. Clearing a flag leaves the old target values in
     * place.
     */
    var hasPanTarget = false

    var targetZoom = 1f
        private set
    var hasZoomTarget = false

    init {
        // Cancel any running animations when the user touches the screen
        addProcessor(object : InputAdapter() {
            override fun touchDown(
                screenX: Int,
                screenY: Int,
                pointer: Int,
                button: Int
            ): Boolean {
                // Only the targets are dropped. The camera keeps its current position and zoom.
                hasPanTarget = false
                hasZoomTarget = false
                // Returning false lets the touch reach later processors too.
                return false
            }
        })
    }

    /**
     * Sets the target world position for the camera pan animation.
     */
    fun setTargetPosition(x: Float, y: Float) {
        // z is always zero because only the 2D position is animated.
        targetPosition.set(x, y, 0f)
        hasPanTarget = true
    }

    /**
     * Sets the target zoom value for the camera animation.
     */
    fun setTargetZoom(zoom: Float) {
        targetZoom = zoom
        hasZoomTarget = true
    }
}
