package app.editor.action.level

import app.editor.action.EditorAction

/**
 * Action holding a zoomToFit flag; as a plain class, instances compare by identity.
 */
class RequestSnapshot(val zoomToFit: Boolean) : EditorAction()
