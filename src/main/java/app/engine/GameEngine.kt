/*
 * Holds shared engine state: systems keyed by runtime class, the tile list with its pool, running
 * particle effects, glyph layouts and grid size. A system must go through addSystem before its
 * update runs, since that is where its engine is injected. The tile conversions treat world (0, 0)
 * as the grid centre, at 64 world units per tile. dispose resets every system and frees the
 * preview sprite's texture.
 */
package app.engine

import app.engine.systems.RenderSystemConfiguration
import app.editor.task.ResetEngineTask
import com.badlogic.gdx.graphics.g2d.GlyphLayout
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
    /** The level's rectangle in world units (64 per tile). */
    @JvmField val levelBounds = Rectangle()
    val settings = RenderSystemConfiguration()
    val glyphLayouts = mutableMapOf<String, GlyphLayout>()

    @JvmField var previewSprite: Sprite? = null
    @JvmField var width = -1
    @JvmField var height = -1
    @JvmField var picturePath = ""

    fun reset() = ResetEngineTask(this).run()

    fun addSystem(system: EngineSystem) {
        system.setEngine(this)
        // The key is the exact runtime class, so adding another system of the same class replaces
        // the first.
        systems[system::class] = system
    }

    override fun dispose() {
        systems.values.forEach { it.reset() }
        previewSprite?.texture?.dispose()
    }

    fun setNumberAlpha(alpha: Float) {
        glyphLayouts.forEach { (_, layout) ->
            // colors holds (glyph index, ABGR8888 colour) pairs; only each colour's alpha changes.
            for (i in 1 until layout.colors.size step 2) {
                // Example: alpha 0.5 gives (0.5 * 255).toInt() = 127, so 0x7f becomes the top byte
                // and the RGB bits stay.
                layout.colors[i] = (layout.colors[i] and 0x00ffffff) or ((alpha * 255).toInt() shl 24)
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
        // Null when no system of exactly this class was added.
        return systems[type] as T
    }

    class TilePool(initialCapacity: Int) : Pool<Tile>(initialCapacity) {
        override fun newObject(): Tile {
            return Tile()
        }
    }
}
