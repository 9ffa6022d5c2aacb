package app.engine

import app.engine.systems.RenderSystemConfiguration
import app.editor.task.ResetEngineTask
import com.badlogic.gdx.graphics.g2d.GlyphLayout as d
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool
import com.badlogic.gdx.graphics.g2d.Sprite
import com.badlogic.gdx.math.GridPoint2
import com.badlogic.gdx.math.Rectangle
import com.badlogic.gdx.utils.Disposable
import com.badlogic.gdx.utils.Pool
import kotlin.reflect.KClass

class GameEngine : Disposable {
    val systems = mutableMapOf<KClass<out EngineSystem>, EngineSystem>()
    @JvmField val tiles = mutableListOf<Tile?>()
    @JvmField val tilePool = TilePool(0x4000)
    val effects = com.badlogic.gdx.utils.Array<ParticleEffectPool.PooledEffect>()
    @JvmField val spriteBatch = Rectangle()
    val settings = RenderSystemConfiguration()
    val fontComponents = mutableMapOf<String, d>()

    @JvmField var activeStage: Sprite? = null
    @JvmField var width = -1
    @JvmField var height = -1
    @JvmField var label = ""

    /** The level's rectangle in world units (64 per tile); the same object as spriteBatch. */
    val levelBounds get() = spriteBatch
    var previewSprite by this::activeStage

    fun add(system: EngineSystem) = addSystem(system)

    fun toTileCentered(x: Float, y: Float, out: GridPoint2) = worldToTileCentered(x, y, out)

    fun reset() = ResetEngineTask(this).run()

    fun addSystem(system: EngineSystem) {
        system.setEngine(this)
        // Keyed by exact class, so a second system of the same class replaces the first.
        systems[system::class] = system
    }

    override fun dispose() {
        systems.values.forEach { it.reset() }
        activeStage?.texture?.dispose()
    }

    fun applyZoom(zoom: Float) {
        fontComponents.forEach { (_, component) ->
            // colors holds (glyph index, ABGR8888 colour) pairs; only each colour's alpha changes.
            for (i in 1 until component.colors.size step 2) {
                component.colors[i] = (component.colors[i] and 0x00ffffff) or ((zoom * 255).toInt() shl 24)
            }
        }
    }

    fun worldToTileCentered(x: Float, y: Float, out: GridPoint2) {
        // (0, 0) is the center of the grid
        val xIndex = (width / 2f + x / 64f).toInt()
        val yIndex = (height / 2f + y / 64f).toInt()

        out.x = xIndex
        out.y = yIndex
    }

    fun worldToTile(x: Float, y: Float, out: GridPoint2) {
        // (0, 0) is the center of the grid; the indices are clamped to the grid bounds
        var xIndex = (x / 64f + width / 2).toInt()
        var yIndex = (y / 64f + height / 2).toInt()
        if (xIndex < 0) xIndex = 0 else if (xIndex > width - 1) xIndex = width - 1
        if (yIndex < 0) yIndex = 0 else if (yIndex > height - 1) yIndex = height - 1

        out.x = xIndex
        out.y = yIndex
    }

    fun <T : EngineSystem> getSystem(type: KClass<T>): T? {
        // Only finds a system registered under this exact class, not a subclass.
        return systems[type] as T
    }

    class TilePool(pot: Int) : Pool<Tile>(pot) {
        override fun newObject(): Tile {
            return Tile()
        }
    }
}
