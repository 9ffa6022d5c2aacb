package app.engine

open class EngineSystem {
    private lateinit var engine: GameEngine

    /**
     * Throws until setEngine has run, which GameEngine.addSystem does.
     */
    fun getEngine(): GameEngine {
        return engine
    }

    fun setEngine(engine: GameEngine) {
        this.engine = engine
    }

    open fun update(time: Float) {}
    open fun reset() {}
}
