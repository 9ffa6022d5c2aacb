/*
 * Turns each editor action arriving from the screen's event flow into changes on its GameScreen:
 * loading a level builds the tile grid, number labels, zoom limits and a grayscale preview, while
 * snapshot requests render images and pass them on. Actions are handled one per emit call, and
 * every branch assumes the wrapped screen is a GameScreen. Work that goes to the render thread is
 * posted as runnables, and snapshot sending is launched on AppScope. Share snapshots are written
 * to a local PNG whose path goes back out through the context's event sender.
 */
package app.editor.task

import app.async.AppScope
import app.coloring.render.BitmapRenderer
import app.editor.action.EditorAction
import app.editor.action.capture.OnSnapshotForShareGenerated
import app.editor.action.level.ActivateMagicWand
import app.editor.action.level.OpenHardnessSelector
import app.editor.action.level.RequestLoadLevel
import app.editor.action.level.RequestShareSnapshot
import app.editor.action.level.SetHardness
import app.editor.action.level.RequestSnapshot
import app.engine.systems.OverlayRenderer
import com.badlogic.gdx.Application
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.Pixmap
import com.badlogic.gdx.graphics.PixmapIO
import com.badlogic.gdx.graphics.Texture
import com.badlogic.gdx.graphics.g2d.GlyphLayout
import com.badlogic.gdx.graphics.g2d.Sprite
import com.badlogic.gdx.graphics.glutils.PixmapTextureData
import com.badlogic.gdx.math.MathUtils
import com.badlogic.gdx.utils.BufferUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ScreenEventCollector(private val screen: AbstractScreen) : FlowCollector<EditorAction> {
    override suspend fun emit(value: EditorAction) {
        // The cast throws ClassCastException if the screen is any other AbstractScreen, so only
        // GameScreen instances may be collected here.
        val gameScreen = this.screen as GameScreen
        // Logs only at debug level.
        if (Gdx.app.logLevel >= Application.LOG_DEBUG) Gdx.app.debug("echo", "Core: ${value::class.java.simpleName}")
        when {
            value is RequestSnapshot -> {
                val snapshot = BitmapRenderer().render(gameScreen.world)
                // The snapshot is rendered on the calling thread before the coroutine is launched.
                AppScope.launch { sendSnapshot(gameScreen, snapshot) }

                // The zoom-to-fit task is posted so it runs on the render thread before a later
                // frame, after the snapshot has been taken.
                if (value.zoomToFit) {
                    Gdx.app.postRunnable(
                        ZoomToFitTask(gameScreen)
                    )
                }
            }
            value is RequestLoadLevel -> {
                // The double-bang throws if the world has no OverlayRenderer system, so that
                // system must be registered before a level is loaded.
                val displayArea = gameScreen.world.getSystem(OverlayRenderer::class)!!.viewBounds
                val startX = displayArea.x
                val startY = displayArea.y
                val displayW = displayArea.width
                val displayH = displayArea.height
                val levelPixelW = value.level.width * 64f
                val levelPixelH = value.level.height * 64f
                // Centers the level in the display area: a 10 by 8 level is 640 by 512, so in a
                // 1000 by 800 area at the origin its left is 500 - 320 = 180 and its bottom is 400
                // - 256 = 144.
                val levelLeft = startX + (displayW / 2f) - (levelPixelW / 2f)
                val levelBottom = startY + (displayH / 2f) - (levelPixelH / 2f)
                val world = gameScreen.world

                val worldBounds = world.levelBounds
                worldBounds.x = levelLeft
                worldBounds.y = levelBottom
                worldBounds.width = levelPixelW
                worldBounds.height = levelPixelH

                for (pixel in value.level.pixels) {
                    if (pixel != null) {
                        val tile = world.tilePool.obtain()

                        world.tiles.add(tile)
                        tile.column = pixel.column
                        tile.row = pixel.row

                        // The tile's label is its color's count, and that text is also the
                        // glyph-layout cache key, so each distinct number is laid out only once.
                        val count = value.level.colorCounts[pixel.color]

                        val originX = levelLeft + tile.column * 64f
                        val originY = levelBottom + tile.row * 64f
                        val tileBounds = tile.bounds
                        tileBounds.width = 64f
                        tileBounds.height = 64f
                        tileBounds.x = originX
                        tileBounds.y = originY

                        tile.color.set(pixel.color)

                        // Pixels that are already colored start out both expired and complete.
                        tile.expired = pixel.colored
                        tile.complete = pixel.colored

                        val key = count.toString()
                        val newGlyphLayout = world.glyphLayouts.getOrPut(key) {
                            GlyphLayout(gameScreen.font, key)
                        }

                        // Each odd entry of the layout's color array is set to black; cached
                        // layouts are shared by every tile with the same count.
                        for (run in 1 until newGlyphLayout.colors.size step 2) {
                            newGlyphLayout.colors[run] = Color.BLACK.toIntBits()
                        }

                        tile.glyphLayout = newGlyphLayout

                        // Center the label inside the tile.
                        val labelPosition = tile.labelPosition
                        val bounds = tile.bounds
                        labelPosition.x = bounds.x + (bounds.width - newGlyphLayout.width) / 2f
                        // The y value is the top of the text: with a tile bottom of 144 and a
                        // layout 20 high, it is 144 + (64 + 20) / 2 = 186.
                        labelPosition.y = bounds.y + (bounds.height + newGlyphLayout.height) / 2f
                    } else {
                        // A null entry keeps the tile list index in step with the level's pixel
                        // order.
                        world.tiles.add(null)
                    }
                }

                world.picturePath = value.level.picturePath
                world.width = value.level.width
                world.height = value.level.height

                val levelAspect = if (levelPixelH == 0f) Float.NaN else levelPixelW / levelPixelH
                val viewAspect = if (displayH == 0f) Float.NaN else displayW / displayH
                // When the level is proportionally narrower than the view, this reduces to
                // levelPixelH / displayH (fit by height), otherwise to levelPixelW / displayW. A
                // 640 by 512 level in an 800 by 800 area gives 640 / 800 = 0.8. A NaN aspect makes
                // the comparison false, so the width branch is used.
                val fitZoom = levelPixelW / (if (levelAspect < viewAspect) levelAspect * displayH else displayW)

                // Add a small margin
                val margin = 1.2f
                val targetZoom = fitZoom * margin

                // Making the fit zoom the maximum stops the user from zooming out past the
                // whole-level view, and the current zoom is clamped into minZoom to that maximum
                // at once.
                gameScreen.zoomGestureDetector.maxZoom = targetZoom
                gameScreen.zoomGestureDetector.camera.zoom =
                    MathUtils.clamp(gameScreen.zoomGestureDetector.camera.zoom, gameScreen.zoomGestureDetector.minZoom, targetZoom)
                gameScreen.zoomGestureDetector.camera.update()

                // The animator then pans toward the origin, where the preview sprite is centered,
                // and zooms to the fit value until a touch clears both targets.
                gameScreen.cameraAnimatorSystem.setTargetPosition(0f, 0f)
                gameScreen.cameraAnimatorSystem.setTargetZoom(targetZoom)

                // Grayscale preview of the level, one pixel per tile.
                val tiles = world.tiles
                val w = world.width
                val h = world.height
                val pixmap = Pixmap(w, h, Pixmap.Format.RGBA8888)

                // With no tiles the range 0..-1 is empty, and null tiles are skipped.
                for (index in 0 .. tiles.size.minus(1)) {
                    val tile = tiles[index] ?: continue

                    val rgbSum = tile.color.r + tile.color.g + tile.color.b
                    val gray = rgbSum / 3f
                    pixmap.setColor(gray, gray, gray, tile.color.a)
                    pixmap.drawPixel(tile.column, tile.row)
                }
                // The pixmap is disposed only after the texture has been built from it.
                val texture = Texture(PixmapTextureData(pixmap, null, false, false))
                pixmap.dispose()

                val preview = Sprite(texture)
                // The vertical flip puts row 0 at the bottom, matching tiles whose row grows
                // upward.
                preview.setFlip(preview.isFlipX, !preview.isFlipY)
                preview.setSize(w * 64f, h * 64f)
                // Centering the sprite on the world origin matches the pan target set above.
                preview.setPosition(-preview.width / 2f, -preview.height / 2f)

                // The previous preview's texture is released before it is replaced; on the first
                // load there is none.
                world.previewSprite?.texture?.dispose()

                world.previewSprite = preview

                Gdx.graphics.requestRendering()
            }
            value is ActivateMagicWand -> (gameScreen).magicWandEnabled = value.activated
            value is OpenHardnessSelector -> {
                Gdx.app.postRunnable(
                    OpenHardnessSelectorTask(gameScreen)
                )
            }
            value is RequestShareSnapshot -> {
                val tiles = gameScreen.world.tiles

                val w = gameScreen.world.width
                val h = gameScreen.world.height

                val grayColor = Color()

                // Completed tiles keep their color, the rest are drawn in grayscale; rows are flipped.
                val pixels = IntArray(w * h)
                for (tile in tiles) {
                    tile ?: continue

                    // Rows are flipped into pixmap order, top row first. With h 8, tile row 0 maps to
                    // row 7.
                    val index = (h - 1 - tile.row) * w + tile.column
                    if (tile.complete) {
                        pixels[index] = tile.color.toIntBits()
                        continue
                    }
                    val rgbSum = tile.color.r + tile.color.g + tile.color.b
                    val gray = rgbSum / 3f
                    grayColor.set(gray, gray, gray, tile.color.a)
                    pixels[index] = grayColor.toIntBits()
                }

                val pixmap = Pixmap(w, h, Pixmap.Format.RGBA8888)

                // Copies one packed int per pixel into the pixmap's buffer, so the array length
                // must equal w times h.
                BufferUtils.copy(pixels, 0, pixmap.pixels, pixels.size)

                // The same local file name is used for every share, so each snapshot overwrites
                // the last one.
                val shareFile = Gdx.files.local("temp.png")

                PixmapIO.writePNG(shareFile, pixmap)
                pixmap.dispose()

                val shareEvent = OnSnapshotForShareGenerated(
                    shareFile.file().path
                )

                // The PNG's path goes back out as an event so a listener can share the file.
                gameScreen.context.eventSender.emit(shareEvent)
            }
            value is SetHardness -> {
                (gameScreen).lineAlgorithm = value.brushType.behavior
            }
        }
    }
}
