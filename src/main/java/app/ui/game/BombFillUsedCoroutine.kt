/*
 * Records one use of the bomb consumable through the view model's repository.
 */
package app.ui.game

import app.data.consumables.ConsumableType

suspend fun GameViewModel.bombFillUsedCoroutine() {
   this.consumablesRepository.consume(ConsumableType.BOMB);
}
