package app.engine.systems

import androidx.preference.R
import app.engine.EngineSystem
import b.c.a.o.a.k_2

class ContinuousRenderingSystem : EngineSystem() {
    var continuous = false

    override fun update(time: Float) {
        // Render continuously while particle effects are running or when requested
        (R.string.d as k_2).d(getEngine().effects.q > 0 || continuous)
    }
}
