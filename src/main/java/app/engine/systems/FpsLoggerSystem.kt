/*
 * Logs the frame rate at most once per second, comparing System.nanoTime with the time of the last
 * log.
 */
package app.engine.systems

import com.badlogic.gdx.Gdx
import app.engine.EngineSystem

class FpsLoggerSystem : EngineSystem() {
    private var timer = 0L

    override fun update(time: Float) {
        // Log the frame rate at most once per second
        val nanoTime = System.nanoTime()
        if (nanoTime - timer > 1000000000L) {
            val fps = Gdx.graphics.framesPerSecond
            if (fps < Int.MAX_VALUE) {
                Gdx.app.log("FPSLogger", "fps: $fps")
                // timer advances only when a line is logged.
                timer = nanoTime
            }
        }
    }
}
