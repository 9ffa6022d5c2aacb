/*
 * Handles a single tap by emitting CancelScreenshot through the screen's event sender.
 */
package app.editor.task

import app.editor.action.capture.CancelScreenshot

private
suspend fun processSingleTap(screen: GameScreen) = screen.context.eventSender.emit(CancelScreenshot)
