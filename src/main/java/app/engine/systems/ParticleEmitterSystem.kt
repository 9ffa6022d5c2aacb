package app.engine.systems

import app.engine.EngineSystem
import kotlin.math.min

class ParticleEmitterSystem : EngineSystem() {
    override fun update(time: Float) {
        val effects = getEngine().effects
        // Walks backwards so removing the current effect leaves unvisited ones in place.
        var i = effects.q - 1
        while (i >= 0) {
            val effect = effects[i--]

            val emitters = effect.p
            emitters.forEach { emitter ->
                emitter.w += time * 1000f
                if (emitter.w < 1f) return@forEach

                val emit = emitter.w.toInt()
                emitter.w -= emit

                // While Y is below X only Y advances; nothing is emitted.
                if (emitter.Y < emitter.X) {
                    emitter.Y += emit
                } else {
                    // On the first update a single particle is added to the first free slot
                    if (emitter.I) {
                        emitter.I = false
                        var free = emitter.G
                        // Skipped when G already equals B.
                        if (free != emitter.B) {
                            val slots = emitter.H
                            for (index in slots.indices) {
                                if (!slots[index]) {
                                    emitter.a(index)
                                    slots[index] = true
                                    emitter.G = ++free
                                    // Only the first free slot is filled.
                                    break
                                }
                            }
                        }
                    }

                    var done = false
                    if (emitter.W < emitter.V) {
                        emitter.W += emit
                    } else if (!emitter.a0) {
                        done = true
                    } else {
                        emitter.k()
                    }

                    if (!done) {
                        emitter.M += emit
                        val delay = emitter.K + emitter.L * emitter.e_3.f(emitter.W / emitter.V)
                        if (delay > 0f) {
                            // Delay 100 gives a step of 10; M at 25 emits 2 and keeps 5.
                            val emissionDelta = 1000f / delay
                            if (emitter.M >= emissionDelta) {
                                // Capped by B - G.
                                var emitCount = min((emitter.M / emissionDelta).toInt(), emitter.B - emitter.G)
                                emitter.M = (emitter.M - emitCount * emissionDelta).toInt()
                                // When the cap cut emitCount short, M can still exceed one step;
                                // the modulo trims it. Both lines truncate to Int.
                                emitter.M = (emitter.M % emissionDelta).toInt()
                                emitter.b(emitCount)
                            }
                        }

                        // Tops G up to A.
                        if (emitter.G < emitter.A)
                            emitter.b(emitter.A - emitter.G)
                    }
                }

                var activeCount = emitter.G
                val particles = emitter.z

                // This i shadows the effect index without changing it.
                emitter.H.forEachIndexed { i, active ->
                    if (active && !emitter.n(particles[i], time, emit)) {
                        emitter.H[i] = false
                        activeCount--
                    }
                }
                emitter.G = activeCount
            }

            // An effect is finished once none of its emitters is continuous or still running
            val effectCompleted = effect.p.all { emitter ->
                return@all (
                        !emitter.a0
                                && !(emitter.Y < emitter.X)
                                && emitter.W >= emitter.V
                                && emitter.G == 0
                        )
            }

            if (effectCompleted) {
                effect.free()
                // i was already decremented when the effect was read, so i + 1 is its index.
                effects.p(i + 1)
            }
        }
    }
}
