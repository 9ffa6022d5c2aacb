package app.ui.screens.main.fragment

import com.badlogic.gdx.graphics.Color

// Drops a finished color; once no colors remain, the all-finished callback runs.
internal class CellCompletionAction(
    private val tracker: ColorProgressTracker,
    private val color: Color,
    private val onCellFinished: () -> Unit,
    private val onAllFinished: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        tracker.colorOrder.remove(color)
        onCellFinished()
        // Checked after onCellFinished, so the last color's callback always runs first; a repeat
        // invoke on an empty list fires onAllFinished again.
        if (tracker.colorOrder.isEmpty()) {
            onAllFinished()
        }
    }
}
