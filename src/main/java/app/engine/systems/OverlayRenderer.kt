/*
 * Draws one frame in layered passes: it clears to white, then draws the preview sprite, selection
 * fills, tile outlines, labels, colour fills and particle effects. A flag in engine.settings gates
 * each pass. Every pass uses the camera's combined matrix, so shapes and text sit in world
 * coordinates. All passes share one ShapeRenderer and one SpriteBatch, each inside its own
 * begin/end pair, and later passes paint over earlier ones.
 */
package app.engine.systems

import com.badlogic.gdx.Gdx
import app.engine.EngineSystem
import app.engine.font.CameraComponent
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.GL20
import com.badlogic.gdx.graphics.g2d.BitmapFont
import com.badlogic.gdx.graphics.g2d.Sprite
import com.badlogic.gdx.graphics.g2d.SpriteBatch
import com.badlogic.gdx.graphics.glutils.ShaderProgram
import com.badlogic.gdx.graphics.glutils.ShapeRenderer
import com.badlogic.gdx.math.Rectangle
import com.badlogic.gdx.utils.ScreenUtils

class OverlayRenderer(
  val cameraComponent: CameraComponent,
  private val font: BitmapFont,
  private val fontShader: ShaderProgram
) : EngineSystem() {

  private val shapeRenderer: ShapeRenderer = ShapeRenderer()
  private val spriteBatch: SpriteBatch = SpriteBatch()
  /** The world area the viewport shows, centred on the origin; GameScreen.resize sets it. */
  @JvmField val viewBounds: Rectangle = Rectangle()

  /**
   * Disposes both renderers created with this system.
   */
  override fun reset() {
    this.shapeRenderer.dispose()
    this.spriteBatch.dispose()
  }

  override fun update(time: Float) {
    val shapeType = ShapeRenderer.ShapeType.Filled

    // Clears the colour buffer to opaque white and also clears the depth buffer.
    ScreenUtils.clear(1f, 1f, 1f, 1f, true)

    val settings = engine.settings
    val preview: Sprite? = engine.previewSprite

    // A grayscaleAlpha of zero or below skips the preview pass entirely.
    if (preview != null && settings.grayscaleAlpha > 0f) {
      this.spriteBatch.projectionMatrix = this.cameraComponent.camera.combined
      this.spriteBatch.begin()

      val batch = this.spriteBatch
      val alpha = settings.grayscaleAlpha
      val colorAlpha = preview.color.a

      // Draw with the grayscale alpha applied, then restore the sprite's own alpha
      preview.setAlpha(alpha * colorAlpha)
      // Example: grayscaleAlpha 0.5 on a sprite with alpha 0.8 draws it at 0.4, then 0.8 is put
      // back.
      preview.draw(batch)
      preview.setAlpha(colorAlpha)

      this.spriteBatch.end()
    }

    val tiles = engine.tiles

    if (settings.drawSelections) {
      val alpha = settings.borderAlpha

      shapeRenderer.projectionMatrix = this.cameraComponent.camera.combined

      Gdx.gl.apply {
        // Blending is enabled only for translucent shapes and disabled again after end, so at
        // alpha 1 the GL blend state is left alone.
        if (alpha < 1.0f) {
          glEnable(GL20.GL_BLEND)
        }
      }

      shapeRenderer.begin(shapeType)
      Color.rgba8888ToColor(shapeRenderer.color, 0xbdbdbdffu.toInt())
      // Keeps the packed colour's RGB but replaces its alpha with borderAlpha.
      shapeRenderer.color.set(shapeRenderer.color.r, shapeRenderer.color.g, shapeRenderer.color.b, alpha)

      for (tile in tiles) {
        // Only visible, locked tiles get a selection fill.
        if (tile == null || !tile.visible || !tile.locked) {
          continue
        }

        val bounds = tile.bounds

        shapeRenderer.rect(bounds.x, bounds.y, bounds.width, bounds.height)
      }

      shapeRenderer.end()
      Gdx.gl.apply {
        if (alpha < 1.0f) {
          glDisable(GL20.GL_BLEND)
        }
      }
    }

    if (settings.drawBorders) {
      val alpha = settings.borderAlpha

      shapeRenderer.projectionMatrix = this.cameraComponent.camera.combined
      Gdx.gl.run {
        if (alpha < 1.0f) {
          glEnable(GL20.GL_BLEND)
        }

        // Line width is in pixels, so dividing by zoom thickens outlines as the camera zooms in:
        // zoom 0.5 gives 4, zoom 2 gives 1.
        glLineWidth(2f / this@OverlayRenderer.cameraComponent.camera.zoom)
      }

      shapeRenderer.begin(ShapeRenderer.ShapeType.Line)
      Color.rgba8888ToColor(shapeRenderer.color, 0x9e9e9effu.toInt())
      shapeRenderer.color.set(shapeRenderer.color.r, shapeRenderer.color.g, shapeRenderer.color.b, alpha)
      for (tile in tiles) {
        // Outlines and labels go only on visible tiles that have not expired.
        if (tile == null || !tile.visible || tile.expired) {
          continue
        }

        val bounds = tile.bounds

        shapeRenderer.rect(bounds.x, bounds.y, bounds.width, bounds.height)
      }
      shapeRenderer.end()

      Gdx.gl.apply {
        // Width returns to 1 so later GL line drawing is unaffected.
        glLineWidth(1f)
        if (alpha < 1.0f) {
          glDisable(GL20.GL_BLEND)
        }
      }
    }

    if (settings.drawNumbers) {
      spriteBatch.projectionMatrix = cameraComponent.camera.combined
      spriteBatch.begin()
      // The font shader applies only to label glyphs and is set back to null afterwards, so the
      // particle pass uses the batch's default shader.
      spriteBatch.shader = this.fontShader

      tiles.forEach { tile ->
        if (tile == null || !tile.visible || tile.expired) {
          return@forEach
        }

        val glyphLayout = tile.glyphLayout
        val labelPosition = tile.labelPosition

        this.font.draw(this.spriteBatch, glyphLayout, labelPosition.x, labelPosition.y)
      }

      spriteBatch.shader = null
      spriteBatch.end()
    }

    if (settings.drawColors) {
      shapeRenderer.projectionMatrix = this.cameraComponent.camera.combined
      shapeRenderer.begin(shapeType)

      for (tile in tiles) {
        // The inverse of the label filter: only expired visible tiles get a colour fill.
        if (tile == null || !tile.visible || !tile.expired) {
          continue
        }

        // Each tile's colour replaces the renderer colour, which is why the selection and border
        // passes set theirs again every frame.
        shapeRenderer.color = tile.color

        val bounds = tile.bounds

        shapeRenderer.rect(bounds.x, bounds.y, bounds.width, bounds.height)
      }

      shapeRenderer.end()
    }

    // With no effects the batch is not begun at all.
    if (settings.drawParticles && engine.effects.size > 0) {
      spriteBatch.projectionMatrix = cameraComponent.camera.combined
      spriteBatch.begin()

      for (effect in engine.effects) {
        val batch = spriteBatch

        for (emitter in effect.emitters) {
          emitter.draw(batch)
        }
      }

      spriteBatch.end()
    }
  }

}
