/*
 * Fire-and-forget: run returns as soon as it has launched a KtxAsync coroutine, and that coroutine
 * emits the OpenHardnessSelector action later.
 */
package app.editor.task

import app.editor.action.level.OpenHardnessSelector
import kotlinx.coroutines.launch
import ktx.async.KtxAsync

/**
 * Run on the rendering thread: hands the request to open the hardness (brush) selector back to the
 * host through the screen's event sender.
 */
class OpenHardnessSelectorTask(private val screen: GameScreen) : Runnable {
    override fun run() {
        KtxAsync.launch { screen.context.eventSender.emit(OpenHardnessSelector) }
    }
}
