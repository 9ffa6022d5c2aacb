/*
 * Credits gold through the repository's bulk add, which performs one increment per unit.
 */
package app.domain.usecases

import app.data.consumables.ConsumableType
import app.data.consumables.ConsumablesRepository

class AddGold(
    val consumablesRepository: ConsumablesRepository
) {

    class GoldParams()

    suspend fun execute(params: GoldParams) {
        // Always fails: execution is not supported
        throw NullPointerException()
    }

    /**
     * Adds [amount] gold.
     */
    suspend operator fun invoke(amount: Int) {
        // With the repository implementation, a zero or negative amount adds no gold.
        consumablesRepository.add(ConsumableType.GOLD, amount)
    }
}
