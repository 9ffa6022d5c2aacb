/*
 * Base screen that cancels its optional coroutine job whenever it is hidden.
 */
package app.editor.task

import app.game.host.GameHost
import app.game.screen.AbstractUpdater
import kotlinx.coroutines.Job

abstract class AbstractScreen(gameContext: GameHost) : AbstractUpdater(gameContext) {
    var job: Job? = null

    override fun hide() {
        job?.cancel()
    }
}
