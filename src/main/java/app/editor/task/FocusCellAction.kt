/*
 * Points the camera animator at a grid cell's tile bounds and targets a 0.75 zoom.
 */
package app.editor.task

import app.engine.Tile

class FocusCellAction(private val screen: GameScreen, private val cells: List<Tile?>) :
    (Int, Int) -> Unit {
    override fun invoke(x: Int, y: Int) {
        val index = y * screen.world.width + x
        // The tile at this index must be non-null, or this throws.
        val cell = cells[index]!!
        screen.cameraAnimatorSystem.setTargetPosition(
            cell.bounds.x,
            cell.bounds.y
        )
        screen.cameraAnimatorSystem.setTargetZoom(0.75f)
    }
}
