package app.editor.action.level

import app.editor.action.EditorAction

/**
 * Data-free singleton action; one shared instance serves each request.
 */
object OpenHardnessSelector : EditorAction()
