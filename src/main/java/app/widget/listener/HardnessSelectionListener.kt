package app.widget.listener

import app.coloring.render.line.LineAlgorithm
import com.example.app.widget.HardnessPreview

/**
 * Callback that marks the cell of a 10x10 grid at each plotted (x, y) position.
 *
 * @param preview The HardnessPreview instance to update.
 */
class HardnessSelectionListener(val preview: HardnessPreview) : LineAlgorithm.PixelCallback {

	/**
	 * Points outside the grid are ignored, so lines may run past its edges.
	 */
	override fun plot(x: Int, y: Int) {
		// Convert the 2D grid coordinate (x, y) to a 1D cell index (0-99).
		val index = 10 * y + x
		// Check if the calculated coordinates are within the bounds of the 10x10 grid.
		if ((x >= 0 && x < 10) && (y >= 0 && y < 10)
			// Check if the flat index is valid to prevent out-of-bounds access.
			&& (index >= 0 && index < preview.grid.cells.size)) {
			// Directly mark the corresponding cell in the data model as 'inRange'.
			preview.grid.cells[index].inRange = true
		}
	}
}
