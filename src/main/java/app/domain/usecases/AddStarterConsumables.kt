/*
 * Grants a fixed starter bundle through the repository, with one bulk add per consumable type.
 */
package app.domain.usecases

import app.data.consumables.ConsumableType
import app.data.consumables.ConsumablesRepository

class AddStarterConsumables(
    val consumablesRepository: ConsumablesRepository
) {

    suspend fun execute() {
        // The amounts add to whatever is already held, so calling execute twice grants the whole
        // bundle twice.
        consumablesRepository.add(ConsumableType.BUCKET, 3)
        consumablesRepository.add(ConsumableType.BOMB, 3)
        consumablesRepository.add(ConsumableType.MAGIC_WAND, 3)
        consumablesRepository.add(ConsumableType.GOLDEN_KEY, 2)
        consumablesRepository.add(ConsumableType.CRAZY_WHEEL_TICKET, 1)
        consumablesRepository.add(ConsumableType.GOLD, 100)
    }
}
