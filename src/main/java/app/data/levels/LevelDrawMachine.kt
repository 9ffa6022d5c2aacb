/*
 * Draws a level id to assign, or returns null when it yields none.
 */
package app.data.levels

interface LevelDrawMachine {
    suspend fun drawLevelId(): String?
}
