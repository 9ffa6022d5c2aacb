package app.editor.action.capture

import app.editor.action.EditorAction

/**
 * Action carrying a path; as a data class it compares by path, which stays mutable.
 */
data class OnScreenshotTaken(var path: String) : EditorAction()
