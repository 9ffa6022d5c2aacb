/*
 * Offers a rewarded ad for gold through the frequency caps manager, saves its state, then emits a
 * reward event or a daily-limit message.
 */
package app.shop

import app.gameplay.SuspendingCapCallback
import com.soldalio.colorbynumber.R
import kotlin.coroutines.suspendCoroutine

class TryShowAdContinuation(private val viewModel: ShopViewModel) {
    suspend operator fun invoke() {
        val frequencyCapsManager = viewModel.frequencyCapsManager
        // Suspends until the continuation handed to SuspendingCapCallback is resumed with the
        // watch result.
        val adWasWatched = suspendCoroutine<Boolean> { continuation ->
            frequencyCapsManager.tryShow(
                R.id.get_gold_by_watching_ad,
                SuspendingCapCallback(continuation)
            )
        }
        // Runs for both outcomes, before any event is emitted.
        frequencyCapsManager.save()
        if (adWasWatched) {
            viewModel.rewardEventsState.emit(Unit)
        } else viewModel.messageEventsState.emit("You've exhausted your daily ad limit. Try it later.")
    }
}
