/*
 * Suspend function object that adds count crazy-wheel tickets through the view model's repository.
 * It matches SplashViewModel.takeCrazyWheelTicket, but runs in the scope that launches it rather
 * than viewModelScope.
 */
package app.splash

import app.data.consumables.ConsumableType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block SplashReadyObserver launches to add count crazy-wheel tickets. The continuation
 * argument of its Java call site is not used.
 */
class TakeCrazyWheelTicket(
    val viewModel: SplashViewModel,
    val count: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.consumablesRepository.add(ConsumableType.CRAZY_WHEEL_TICKET, count)
    }
}
