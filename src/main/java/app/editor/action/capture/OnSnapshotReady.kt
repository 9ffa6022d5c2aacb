package app.editor.action.capture

import app.editor.action.EditorAction
import app.game.model.Grid

/**
 * Action carrying a Grid; as a plain class, instances compare by identity.
 */
class OnSnapshotReady(val snapshot: Grid) : EditorAction()
