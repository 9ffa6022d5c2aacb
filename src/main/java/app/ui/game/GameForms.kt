package app.ui.game

import app.picture.repo.PictureDetailsRepository
import app.storage.CounterStore
import app.storage.MapStore
import app.storage.TaskQueue
import app.ui.screens.main.fragment.ColorProgressTracker
import kotlinx.coroutines.flow.MutableSharedFlow

// The game screen's code calls some members in other forms than they are written; these give
// those forms.

internal fun ColorProgressTracker.ProgressCounter.increment() = advance()

internal val ColorProgressTracker.changedCellNumbers get() = cellNumbers

internal suspend fun GameViewModel.saveProgress() = persistColoringChangesIntoDatabase()

internal suspend fun PictureDetailsRepository.countCompleted() = getNumberOfCompletedColoring()

internal fun CounterStore.getCount(key: String) = getCountForKey(key)

internal fun CounterStore.increment(key: String) = incrementForKey(key)

/**
 * The running status effects (timers), by id: the start times the app keeps.
 */
internal val MapStore.effects get() = lastTimes

internal suspend fun <T> MutableSharedFlow<T>.send(value: T) = emit(value)

/**
 * Takes the task off the queue (it must be there).
 */
internal fun TaskQueue.consume(taskId: Int) = remove(taskId)

/**
 * Drops every scheduled task and saves the empty queue.
 */
internal fun TaskQueue.clear() {
    tasks.clear()
    save()
}
