/*
 * Decides whether to emit ratingDialogSignal: the app needs at least three launches, no recorded
 * asleep start time for the rating dialog, and at least three completed colorings.
 */
package app.ui.game

import com.soldalio.colorbynumber.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TryShowRatingDialogTask(
    private val viewModel: GameViewModel
) {

    suspend operator fun invoke() {
        val launchCount = viewModel.usageCounter.getCount(R.id.launch_count)
        // Loaded on the IO dispatcher before any check, so the repository is queried even when the
        // launch count alone would rule the dialog out.
        val completedColoring = getCompletedColoring()

        fun shouldShowDialog(): Boolean {
            if (launchCount < 3) return false
            if (viewModel.statusEffect.startTimes.containsKey(R.id.asleep_show_rating_dialog)) return false
            return completedColoring >= 3
        }

        fun isReady(): Boolean {
            return viewModel.taskScheduler.isReady(R.id.show_rating_dialog)
        }

        if (shouldShowDialog()) {
            // With a scheduled task, the signal waits until the scheduler reports it ready; then
            // the task is removed and the scheduler cleared. Without a task, the signal is emitted
            // at once.
            if (viewModel.taskScheduler.hasTask(R.id.show_rating_dialog)) {
                if (isReady()) {
                    viewModel.taskScheduler.remove(R.id.show_rating_dialog)
                    viewModel.taskScheduler.clear()
                    viewModel.ratingDialogSignal.emit(Unit)
                }
            } else {
                viewModel.ratingDialogSignal.emit(Unit)
            }
        }
    }

    private class CompletedColoringLoader(
        private val viewModel: GameViewModel
    ) {

        suspend operator fun invoke(): Int {
            return viewModel.pictureDetailsRepository.getNumberOfCompletedColoring()
        }
    }

    private suspend fun getCompletedColoring(): Int {
        return withContext(Dispatchers.IO) {
            val loader = CompletedColoringLoader(viewModel)
            loader()
        }
    }
}
