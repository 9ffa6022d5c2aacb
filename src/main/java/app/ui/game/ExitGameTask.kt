package app.ui.game

import app.editor.action.level.RequestSnapshot
import kotlinx.coroutines.CoroutineScope

class ExitGameTask(
    private val fragment: GameFragment,
    private val showDialog: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Suspends until eventChannel accepts the event; showDialog is passed through unchanged.
        fragment.eventChannel.send(RequestSnapshot(showDialog))
    }
}
