/*
 * Emits an ActivateMagicWand event with the given flag on the fragment's event channel.
 */
package app.ui.game

import app.editor.action.level.ActivateMagicWand

suspend fun GameFragment.activatedStateCoroutine(activated: Boolean) {
   this.eventChannel.emit(ActivateMagicWand(activated))
}
