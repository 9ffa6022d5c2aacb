/*
 * Emits an OnSnapshotReady event carrying the grid snapshot through the screen's event sender.
 */
package app.editor.task

import app.editor.action.capture.OnSnapshotReady
import app.game.model.Grid

suspend fun sendSnapshot(screen: GameScreen, snapshot: Grid) = screen.context.eventSender.emit(OnSnapshotReady(snapshot))
