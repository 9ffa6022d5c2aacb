package app.editor.action.level

import app.editor.action.EditorAction
import app.game.model.Picture

/**
 * Action holding a Picture; data class equality follows the Picture's own equality.
 */
data class RequestLoadLevel(val level: Picture) : EditorAction()
