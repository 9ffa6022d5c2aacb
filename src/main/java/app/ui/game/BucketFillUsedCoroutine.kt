/*
 * Records one use of the bucket consumable through the view model's repository.
 */
package app.ui.game

import app.data.consumables.ConsumableType

suspend fun GameViewModel.bucketFillUsedCoroutine() {
   this.consumablesRepository.consume(ConsumableType.BUCKET);
}
