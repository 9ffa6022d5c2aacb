/*
 * Grants a CRAZY_WHEEL_TICKET through ConsumablesRepository; run suspends, so it must be called
 * from a coroutine.
 */
package app.ui.home

import app.data.consumables.ConsumableType
import app.data.consumables.ConsumablesRepository

class AwardCrazyWheelTicketCoroutine(private val consumablesRepository: ConsumablesRepository) {

    suspend fun run() {
        consumablesRepository.grant(ConsumableType.CRAZY_WHEEL_TICKET)
    }
}
