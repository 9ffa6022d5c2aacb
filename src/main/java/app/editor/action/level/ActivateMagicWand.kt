package app.editor.action.level

import app.editor.action.EditorAction

/**
 * Action holding one flag; as a data class, equality follows that flag.
 */
data class ActivateMagicWand(val activated: Boolean) : EditorAction()
