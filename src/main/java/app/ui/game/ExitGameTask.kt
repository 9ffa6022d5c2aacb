package app.ui.game

import app.editor.action.level.RequestSnapshot
import kotlinx.coroutines.CoroutineScope

class ExitGameTask(
    private val fragment: GameFragment,
    private val zoomToFit: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Suspends until eventChannel accepts the event; zoomToFit is passed through unchanged.
        fragment.eventChannel.send(RequestSnapshot(zoomToFit))
    }
}
