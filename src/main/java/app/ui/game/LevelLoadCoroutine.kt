/*
 * Emits a RequestLoadLevel event for the given picture on the fragment's event channel.
 */
package app.ui.game

import app.editor.action.level.RequestLoadLevel
import app.game.model.Picture

suspend fun GameFragment.levelLoadCoroutine(levelToLoad: Picture) {
   eventChannel.emit(RequestLoadLevel(levelToLoad))
}
