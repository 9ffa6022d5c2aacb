package app.game.screen

import androidx.preference.R
import app.editor.task.GameScreen
import app.game.host.GameHost
import b.c.a.l_2
import b.c.a.o.a.k_2
import b.c.a.v.e
import kotlin.math.sqrt

abstract class AbstractUpdater(
    val context: GameHost
) : l_2, e {

    private var pendingTime = 0.0f

    override fun h(delta: Float) {
        val timeStep = 1 / 60.0f
        // Caps delta at 33.333332 before accumulating, so one long frame cannot add an unbounded
        // backlog.
        val frameTime = minOf(delta, 33.333332f)

        pendingTime += frameTime

        // Consume the accumulated time in fixed steps.
        while (pendingTime >= timeStep) {
            // Whatever is left below one step carries over to the next frame; 0.02 pending leaves
            // about 0.0033.
            pendingTime -= timeStep
        }

        (this as GameScreen).let { screen ->
            val animator = screen.cameraAnimatorSystem
            if (animator.hasPanTarget) {
                val position = animator.camera.a
                val target = animator.targetPosition
                val x = b.c.a.s.e.e(position.q, target.q, 0.1f)
                val y = b.c.a.s.e.e(position.r, target.r, 0.1f)
                val dx = x - target.q
                val dy = y - target.r
                // The new position always has z = 0, so the target's z still counts toward the
                // distance.
                val dz = 0.0f - target.s
                // Snap onto the target once the camera is close enough.
                if (sqrt(dz * dz + (dy * dy + dx * dx)) <= 0.1f) {
                    animator.hasPanTarget = false
                    position.f(target)
                } else {
                    position.e(x, y, 0.0f)
                }
            }
            if (animator.hasZoomTarget) {
                var zoom = animator.targetZoom
                val interpolated = b.c.a.s.e.e(animator.camera.m, zoom, 0.1f)
                // When this check passes, camera.m is set to the exact target and zooming ends.
                if (b.c.a.s.e.d(interpolated, zoom, 0.001f)) {
                    animator.hasZoomTarget = false
                } else {
                    zoom = interpolated
                }
                animator.camera.m = zoom
            }
            // Runs only while a pan or zoom is still pending after this frame's step.
            if (animator.hasPanTarget || animator.hasZoomTarget) {
                animator.camera.b()
                (R.string.d as k_2)
                    .apply { c() }

                animator.afterZoomApplied.onZoomChanged(animator.camera.m)
            }

            // Bounds and limits are refreshed every frame, before the systems update.
            val movement = screen.cameraMovement
            movement.bounds.d(screen.visibilityUpdateSystem.visibleArea)
            screen.cameraMovement.limits.d(screen.world.spriteBatch)

            val world = screen.world
            val deltaTime = (R.string.d as k_2).j
            // Every system gets the same delta time, in the map's iteration order.
            for (system in world.systems.values) {
                system.update(deltaTime)
            }
        }
    }

    override fun d() = Unit
}
