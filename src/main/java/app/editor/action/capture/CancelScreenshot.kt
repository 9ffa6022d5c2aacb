/*
 * Data-free singleton action, so one shared instance serves every use.
 */
package app.editor.action.capture

import app.editor.action.EditorAction

object CancelScreenshot : EditorAction()
