package app.editor.task

import app.editor.action.capture.OnSnapshotReady
import app.game.model.Grid

/**
 * Wraps the grid in OnSnapshotReady and sends it to the screen's action channel.
 */
suspend fun receiveEvent(screen: GameScreen, event: Grid) = screen.context.eventSender.emit(OnSnapshotReady(event))
