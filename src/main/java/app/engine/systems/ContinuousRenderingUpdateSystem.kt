package app.engine.systems

import app.engine.EngineSystem

class ContinuousRenderingUpdateSystem(
    val continuousRenderingUpdateSystem: ContinuousRenderingSystem
) : EngineSystem() {
    var active = false

    var duration = 50f
    var timeScale = 1f
    var decayRate = 50f

    /** The names the screen's zoom uses: delay is the decay rate, scaled from baseDelay. */
    var scale by this::timeScale
    var delay by this::decayRate
    val baseDelay get() = duration

    override fun update(time: Float) {
        // After a pass finds no running timer this stays off until active is set again.
        if (!active) return
        // Continuous rendering stops once all tiles are finished
        var active = false
        for (tile in getEngine().tiles.filterNotNull()) {
            if (tile.timer >= 0) {
                active = true
                // With decayRate 50 and time 0.016, a timer drops 0.8 per update.
                tile.timer -= time * decayRate
                if (tile.timer <= 0) {
                    // Resetting to -1 keeps the tile out of later countdowns.
                    tile.timer = -1f
                    tile.queued = false
                    tile.expired = true
                }
            }
        }

        this.active = active
        continuousRenderingUpdateSystem.continuous = active
    }
}
