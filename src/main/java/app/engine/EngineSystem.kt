/*
 * Base for engine systems: GameEngine.addSystem injects the engine through setEngine, after which
 * subclasses override the no-op update and reset hooks.
 */
package app.engine

open class EngineSystem {
    private lateinit var attachedEngine: GameEngine

    /** The engine for subclasses written with property syntax. */
    protected val engine: GameEngine @JvmName("engine") get() = attachedEngine

    /**
     * Throws if called before setEngine, because attachedEngine is lateinit.
     */
    fun getEngine(): GameEngine {
        return attachedEngine
    }

    fun setEngine(engine: GameEngine) {
        this.attachedEngine = engine
    }

    open fun update(time: Float) {}
    open fun reset() {}
}
