package app.engine.systems

import app.engine.EngineSystem

class ParticleEmitterSystem : EngineSystem() {
    override fun update(time: Float) {
        val effects = getEngine().effects
        // Walks backwards so removing the current effect leaves unvisited ones in place.
        var i = effects.size - 1
        while (i >= 0) {
            val effect = effects[i--]

            // Steps each emitter; an effect is finished once none of its emitters is continuous
            // or still running.
            effect.update(time)
            val effectCompleted = effect.isComplete

            if (effectCompleted) {
                effect.free()
                // i was already decremented when the effect was read, so i + 1 is its index.
                effects.removeIndex(i + 1)
            }
        }
    }
}
