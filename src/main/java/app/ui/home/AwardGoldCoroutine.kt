/*
 * Adds 100 GOLD through the repository that AddGold exposes; run must be called from a coroutine.
 */
package app.ui.home

import app.data.consumables.ConsumableType
import app.domain.usecases.AddGold

class AwardGoldCoroutine(private val addGold: AddGold) {

    suspend fun run() {
        addGold.consumablesRepository.add(ConsumableType.GOLD, 100)
    }
}
