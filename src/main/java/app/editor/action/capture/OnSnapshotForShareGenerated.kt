package app.editor.action.capture

import app.editor.action.EditorAction

/**
 * Action carrying a fixed path; as a data class, equal paths compare equal.
 */
data class OnSnapshotForShareGenerated(val path: String) : EditorAction()
