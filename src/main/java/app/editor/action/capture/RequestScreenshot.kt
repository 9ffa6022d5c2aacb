package app.editor.action.capture

import app.editor.action.EditorAction

/**
 * Data-free singleton action, so every request shares the one instance.
 */
object RequestScreenshot : EditorAction()
