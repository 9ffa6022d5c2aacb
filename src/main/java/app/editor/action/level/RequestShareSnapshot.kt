package app.editor.action.level

import app.editor.action.EditorAction

/**
 * Data-free singleton action, so all requests share the one instance.
 */
object RequestShareSnapshot : EditorAction()
