/*
 * Exposes the live crazy wheel ticket count from the repository as a StateFlow, and uses up one
 * ticket on request in a coroutine tied to this view model.
 */
package app.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.consumables.ConsumableType
import app.data.consumables.ConsumablesRepository
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MainActivityViewModel(
    private val consumablesRepository: ConsumablesRepository,
) : ViewModel() {

    val crazyWheelTickets: StateFlow<Int> =
        consumablesRepository.observeCount(ConsumableType.CRAZY_WHEEL_TICKET)

    fun consumeCrazyWheelTicket() {
        // The launch is cancelled if the view model is cleared before the repository call returns.
        viewModelScope.launch {
            consumablesRepository.consume(ConsumableType.CRAZY_WHEEL_TICKET)
        }
    }
}
