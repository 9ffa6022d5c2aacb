package app.ui.game

import app.game.model.ColoredCell
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

suspend fun GameViewModel.cellColoredCoroutine(cell: ColoredCell) {
   withContext(Dispatchers.IO) {
      // The lock covers only the counter and changed cells; the save runs after release.
      coloringMutex.withLock {
         val state = gameState
         // getValue throws for a color with no counter.
         state.counterByColor.getValue(cell.color).advance()
         state.cellNumbers.add(cell.index)
      }
      persistColoringChangesIntoDatabase()
   }
}
