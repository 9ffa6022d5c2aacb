package app.ui.game

import app.game.model.ColoredCell
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Handles cell colored event and persists progress.
 *
 * This function:
 * 1. Updates game state counters (thread-safe via mutex)
 * 2. Persists changes to database
 *
 * @param cells Information about the cells that were colored in this operation
 */
internal suspend fun GameViewModel.onCellColoredJob(cells: List<ColoredCell>) =
    withContext(Dispatchers.IO) {
        // The mutex serialises recordCells between overlapping fill jobs. The save below runs
        // under it too, so it reads a steady state and the saves land in order.
        coloringMutex.withLock { gameState.recordCells(cells) }
        coloringMutex.withLock { persistColoringChangesIntoDatabase() }
    }
