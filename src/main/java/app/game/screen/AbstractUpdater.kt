/*
 * Per-frame screen update: each render eases the camera toward any pending pan or zoom target,
 * then copies the visible area and level bounds into the camera-movement constraints, and finally
 * updates every world system. Easing covers a tenth of the remaining gap per frame and snaps to
 * the target once within tolerance. render requires the subclass to be a GameScreen and the
 * graphics backend to be Android, since both are cast without checks.
 */
package app.game.screen

import app.editor.task.GameScreen
import app.game.host.GameHost
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.backends.android.AndroidGraphics
import com.badlogic.gdx.math.MathUtils
import ktx.app.KtxScreen
import kotlin.math.sqrt

abstract class AbstractUpdater(
    val context: GameHost
) : KtxScreen {

    /**
     * Time carried between frames; after each render it is below one time step.
     */
    private var pendingTime = 0.0f

    override fun render(delta: Float) {
        val timeStep = 1 / 60.0f
        val frameTime = minOf(delta, 33.333332f)

        pendingTime += frameTime

        // Consume the accumulated time in fixed steps.
        while (pendingTime >= timeStep) {
            pendingTime -= timeStep
        }

        (this as GameScreen).let { screen ->
            val animator = screen.cameraAnimatorSystem
            if (animator.hasPanTarget) {
                val position = animator.camera.position
                val target = animator.targetPosition
                // A tenth of the gap per frame: from x 0 toward target 10 the camera goes to 1,
                // then 1.9, then 2.71.
                val x = MathUtils.lerp(position.x, target.x, 0.1f)
                val y = MathUtils.lerp(position.y, target.y, 0.1f)
                val dx = x - target.x
                val dy = y - target.y
                // The eased point is measured at z 0, matching the z written in the else branch,
                // while a snap takes the target's own z.
                val dz = 0.0f - target.z
                // Snap onto the target once the camera is close enough.
                if (sqrt(dz * dz + (dy * dy + dx * dx)) <= 0.1f) {
                    animator.hasPanTarget = false
                    position.set(target)
                } else {
                    position.set(x, y, 0.0f)
                }
            }
            if (animator.hasZoomTarget) {
                var zoom = animator.targetZoom
                // Same tenth-per-frame easing: zoom 1 toward target 2 becomes 1.1, and finishes
                // once within 0.001.
                val interpolated = MathUtils.lerp(animator.camera.zoom, zoom, 0.1f)
                // When this check passes, camera.zoom is set to the exact target and zooming ends.
                if (MathUtils.isEqual(interpolated, zoom, 0.001f)) {
                    animator.hasZoomTarget = false
                } else {
                    zoom = interpolated
                }
                animator.camera.zoom = zoom
            }
            // Checked after both easing steps, so it runs only while a target is still pending;
            // requestRendering asks for another frame so the easing continues.
            if (animator.hasPanTarget || animator.hasZoomTarget) {
                animator.camera.update()
                (Gdx.graphics as AndroidGraphics)
                    .apply { requestRendering() }

                // Receives the zoom produced by this frame's easing.
                animator.afterZoomApplied(animator.camera.zoom)
            }

            val movement = screen.cameraMovement
            // Refreshed every frame so movement is constrained by the latest visible area and
            // level bounds.
            movement.bounds.set(screen.visibilityUpdateSystem.visibleArea)
            screen.cameraMovement.limits.set(screen.world.levelBounds)

            val world = screen.world
            val deltaTime = Gdx.graphics.deltaTime
            // Each system updates once per render with Gdx.graphics.deltaTime, not the delta
            // parameter or the fixed steps above.
            for (system in world.systems.values) {
                system.update(deltaTime)
            }
        }
    }

    override fun dispose() = Unit
}
