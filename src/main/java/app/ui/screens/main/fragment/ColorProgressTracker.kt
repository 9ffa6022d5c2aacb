/*
 * Tracks fill progress by color for one asset. recordCells advances the counter for each cell's
 * color and logs the cell's index. A counter runs its finish callback once its filled count
 * reaches its total. counterByColor must already hold a counter for every color passed in.
 */
package app.ui.screens.main.fragment

import com.badlogic.gdx.graphics.Color
import app.game.model.ColoredCell

internal class ColorProgressTracker(val assetName: String) {

    val countsByColor = mutableMapOf<Color, Int>()
    val colorOrder = mutableListOf<Color>()
    val cellNumbers = mutableListOf<Int>()
    val counterByColor = mutableMapOf<Color, ProgressCounter>()

    fun recordCells(coloredCells: List<ColoredCell>) {
        for (coloredCell in coloredCells) {
            // getValue throws NoSuchElementException for a color that has no counter registered.
            val counter = counterByColor.getValue(coloredCell.color)
            counter.advance()
            cellNumbers.add(coloredCell.index)
        }
    }

    internal class ProgressCounter(
        var filled: Int,
        val total: Int,
        private val onFinish: () -> Unit,
    ) {
        fun advance(amount: Int = 1) {
            filled += amount
            // Example: with filled 9 and total 10, advance() makes filled 10 and calls onFinish.
            // Every later advance calls it again, because the check is >= rather than a one-time
            // trigger.
            if (filled >= total) {
                onFinish()
            }
        }
    }
}
