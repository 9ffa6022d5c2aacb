package app.engine.systems

import androidx.preference.R
import app.engine.EngineSystem
import b.c.a.o.a.k_2
import b.c.a.q.f_2

class FpsLoggerSystem : EngineSystem() {
    private val timer = f_2()

    override fun update(time: Float) {
        // Log the frame rate at most once per second
        val nanoTime = System.nanoTime()
        // 1000000000 ns is one second.
        if (nanoTime - timer.a > 1000000000L) {
            val fps = (R.string.d as k_2).n
            // timer only advances when a line is logged, so a skipped value is retried next
            // update.
            if (fps < Int.MAX_VALUE) {
                R.string.c.O("FPSLogger", "fps: $fps")
                timer.a = nanoTime
            }
        }
    }
}
