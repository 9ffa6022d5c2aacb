package app.editor.action.level

import app.editor.action.EditorAction
import app.game.model.BrushType

/**
 * Action holding a BrushType; as a data class, equality follows that value.
 */
data class SetHardness(val brushType: BrushType) : EditorAction()
