/*
 * While active, counts down every tile timer each frame and keeps continuous rendering on until no
 * timer is left running.
 */
package app.engine.systems

import app.engine.EngineSystem

class ContinuousRenderingUpdateSystem(
    val renderingSystem: ContinuousRenderingSystem
) : EngineSystem() {
    var active = false

    var baseDecayRate = 50f
    var timeScale = 1f
    var decayRate = 50f

    override fun update(time: Float) {
        if (!active) return
        // Continuous rendering stops once all tiles are finished
        var active = false
        for (tile in getEngine().tiles.filterNotNull()) {
            if (tile.timer >= 0) {
                active = true
                // Example: timer 100, time 0.016 and decayRate 50 subtract 0.8 per frame.
                tile.timer -= time * decayRate
                if (tile.timer <= 0) {
                    tile.timer = -1f
                    tile.queued = false
                    tile.expired = true
                }
            }
        }

        // Once no timer runs, update returns at once until active is set again from outside.
        this.active = active
        renderingSystem.continuous = active
    }
}
