package app.engine.systems

import com.badlogic.gdx.graphics.g2d.ParticleEffect
import com.badlogic.gdx.graphics.g2d.ParticleEmitter
import com.badlogic.gdx.graphics.g2d.ParticleEmitter.Particle
import com.badlogic.gdx.graphics.g2d.ParticleEmitter.ScaledNumericValue
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/*
 * ParticleEmitterSystem steps every emitter itself, the way ParticleEmitter.update does, and reads
 * the emitter's update state under the short names below. That state is private in libGDX, so these
 * members reach the emitter's own fields and methods (named in each line) by reflection.
 */

private class EmitterField<T>(name: String) : ReadWriteProperty<ParticleEmitter, T> {
    private val field: Field = ParticleEmitter::class.java.getDeclaredField(name).apply { isAccessible = true }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: ParticleEmitter, property: KProperty<*>): T = field.get(thisRef) as T

    override fun setValue(thisRef: ParticleEmitter, property: KProperty<*>, value: T) = field.set(thisRef, value)
}

private fun emitterMethod(name: String, vararg types: Class<*>): Method =
    ParticleEmitter::class.java.getDeclaredMethod(name, *types).apply { isAccessible = true }

private val activateParticle = emitterMethod("activateParticle", Int::class.javaPrimitiveType!!)
private val restart = emitterMethod("restart")
private val updateParticle = emitterMethod("updateParticle", Particle::class.java, Float::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)

/** The effect's emitters. */
internal val ParticleEffect.p: com.badlogic.gdx.utils.Array<ParticleEmitter> get() = emitters

/** Size and removeIndex of the engine's effect array. */
internal val <T> com.badlogic.gdx.utils.Array<T>.q: Int get() = size
internal fun <T> com.badlogic.gdx.utils.Array<T>.p(index: Int): T = removeIndex(index)

internal var ParticleEmitter.w: Float by EmitterField("accumulator")
internal var ParticleEmitter.Y: Float by EmitterField("delayTimer")
internal var ParticleEmitter.X: Float by EmitterField("delay")
internal var ParticleEmitter.I: Boolean by EmitterField("firstUpdate")
internal var ParticleEmitter.G: Int by EmitterField("activeCount")
internal var ParticleEmitter.B: Int by EmitterField("maxParticleCount")
internal var ParticleEmitter.A: Int by EmitterField("minParticleCount")
internal var ParticleEmitter.H: BooleanArray by EmitterField("active")
internal var ParticleEmitter.z: Array<Particle> by EmitterField("particles")
internal var ParticleEmitter.a0: Boolean by EmitterField("continuous")
internal var ParticleEmitter.M: Int by EmitterField("emissionDelta")
internal var ParticleEmitter.K: Int by EmitterField("emission")
internal var ParticleEmitter.L: Int by EmitterField("emissionDiff")
internal var ParticleEmitter.e_3: ScaledNumericValue by EmitterField("emissionValue")

/** durationTimer and duration (public in libGDX). */
internal var ParticleEmitter.W: Float
    @JvmName("getDurationTimer") get() = durationTimer
    @JvmName("setDurationTimer") set(value) { durationTimer = value }
internal var ParticleEmitter.V: Float
    get() = duration
    set(value) { duration = value }

/** activateParticle(index), restart(), addParticles(count), updateParticle(particle, delta, deltaMillis). */
internal fun ParticleEmitter.a(index: Int) { activateParticle.invoke(this, index) }
internal fun ParticleEmitter.k() { restart.invoke(this) }
internal fun ParticleEmitter.b(count: Int) = addParticles(count)
internal fun ParticleEmitter.n(particle: Particle, delta: Float, deltaMillis: Int): Boolean =
    updateParticle.invoke(this, particle, delta, deltaMillis) as Boolean

/** getScale(percent). */
internal fun ScaledNumericValue.f(percent: Float): Float = getScale(percent)
