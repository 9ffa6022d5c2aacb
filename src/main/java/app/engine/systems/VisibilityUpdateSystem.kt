/*
 * Each update rebuilds the culling rectangle from the camera position, the viewport's world size
 * and the zoom, then widens it by margin. It converts the rectangle's two corners to tile
 * coordinates and marks only tiles in that range visible. The fields are reused scratch objects.
 * visibleArea returns the same Rectangle instance, so each later update overwrites what callers
 * hold.
 */
package app.engine.systems

import app.engine.EngineSystem
import app.engine.font.CameraComponent
import com.badlogic.gdx.math.GridPoint2
import com.badlogic.gdx.math.Rectangle
import com.badlogic.gdx.math.Vector2

/**
 * Marks tiles inside the camera view, widened by margin on every side, as visible and all other
 * tiles as hidden.
 */
class VisibilityUpdateSystem(private val cameraComponent: CameraComponent) : EngineSystem() {

  private val rect = Rectangle()
  private val point = Vector2()
  private val startPoint = GridPoint2()
  private val endPoint = GridPoint2()

  /**
   * In world units, added on every side. GameScreen sets it to 128.
   */
  var margin: Float = 0f

  /** The visible world area with its margin, as of the last update. */
  val visibleArea get() = rect

  override fun update(time: Float) {
    val camera = this.cameraComponent.camera
    val viewport = this.cameraComponent.viewport

    // Visible world area around the camera position
    this.point.set(camera.position.x, camera.position.y)
    // For example, a worldWidth of 20 at zoom 0.5 covers 10 units, and a margin of 1 widens that
    // to 12.
    this.rect.width = viewport.worldWidth * camera.zoom
    this.rect.height = viewport.worldHeight * camera.zoom
    this.rect.setCenter(this.point)
    this.rect.x -= margin
    this.rect.width += margin * 2
    this.rect.y -= margin
    this.rect.height += margin * 2

    val tiles = this.engine.tiles

    // An empty board is left as it is. On any other board, every tile's visible flag is rewritten
    // each update.
    if (tiles.size > 0) {
      engine.worldToTile(this.rect.x, this.rect.y, startPoint)
      engine.worldToTile(this.rect.x + this.rect.width, this.rect.y + this.rect.height, endPoint)

      // Clearing first leaves tiles outside the view hidden.
      for (tile in tiles) {
        tile?.visible = false
      }

      // The range includes the end tile.
      for (y in startPoint.y until endPoint.y + 1) {
        for (x in startPoint.x until endPoint.x + 1) {
          // Row-major indexing: with width 10, tile (3, 2) is at index 23.
          val tile = tiles[x + y * engine.width]

          tile?.visible = true
        }
      }
    }
  }
}
