package app.editor.task

import app.editor.action.capture.OnSnapshotReady
import app.game.model.Grid

private
/**
 * Wraps the grid in OnSnapshotReady and sends it to the screen's action channel.
 */
suspend fun receiveEvent(screen: GameScreen, event: Grid) = screen.actions.channel().send(OnSnapshotReady(event))
