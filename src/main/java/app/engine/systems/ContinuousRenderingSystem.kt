package app.engine.systems

import com.badlogic.gdx.Gdx
import app.engine.EngineSystem
import com.badlogic.gdx.backends.android.AndroidGraphics

class ContinuousRenderingSystem : EngineSystem() {
    var continuous = false

    override fun update(time: Float) {
        // Render continuously while particle effects are running or when requested
        (Gdx.graphics as AndroidGraphics).isContinuousRendering = getEngine().effects.size > 0 || continuous
    }
}
