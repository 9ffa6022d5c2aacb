package app.engine

import app.engine.systems.RenderSystemConfiguration
import b.c.a.q.t.d
import b.c.a.q.t.g_2
import b.c.a.q.t.k_2
import b.c.a.s.j_2
import b.c.a.v.a_2
import b.c.a.v.e
import b.c.a.v.w
import kotlin.reflect.KClass

class GameEngine : e {
    val systems = mutableMapOf<KClass<out EngineSystem>, EngineSystem>()
    val tiles = mutableListOf<Tile>()
    val tilePool = TilePool(0x4000)
    val effects = a_2<g_2.a_2>()
    val spriteBatch = j_2()
    val settings = RenderSystemConfiguration()
    val fontComponents = mutableMapOf<String, d>()

    var activeStage: k_2? = null
    var width = -1
    var height = -1
    var label = ""

    fun addSystem(system: EngineSystem) {
        system.setEngine(this)
        // Keyed by exact class, so a second system of the same class replaces the first.
        systems[system::class] = system
    }

    override fun b() {
        systems.values.forEach { it.reset() }
        activeStage?.a?.b()
    }

    fun applyZoom(zoom: Float) {
        fontComponents.forEach { (_, component) ->
            component.d.forEach {
                val component = it as d.a_2
                // Every entry in d must be a d.a_2, or the cast throws.
                component.f.M = zoom
            }
        }
    }

    fun worldToTileCentered(x: Float, y: Float, out: b.c.a.s.d) {
        // (0, 0) is the center of the grid
        val xIndex = (width / 2f + x / 64f).toInt()
        val yIndex = (height / 2f + y / 64f).toInt()

        out.p = xIndex
        out.q = yIndex
    }

    fun worldToTile(x: Float, y: Float, out: b.c.a.s.d) {
        // (0, 0) is the center of the grid; the indices are clamped to the grid bounds
        var xIndex = (x / 64f + width / 2).toInt()
        var yIndex = (y / 64f + height / 2).toInt()
        if (xIndex < 0) xIndex = 0 else if (xIndex > width - 1) xIndex = width - 1
        if (yIndex < 0) yIndex = 0 else if (yIndex > height - 1) yIndex = height - 1

        out.p = xIndex
        out.q = yIndex
    }

    fun <T : EngineSystem> getSystem(type: KClass<T>): T {
        // Only finds a system registered under this exact class, not a subclass.
        return systems[type] as T
    }

    class TilePool(pot: Int) : w<Tile>(pot) {
        override fun c(): Tile {
            return Tile()
        }
    }
}
