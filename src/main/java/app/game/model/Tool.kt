/*
 * Closed set of the three tool kinds the game tells apart.
 */
package app.game.model

enum class Tool {
    BUCKET,
    BOMB,
    MAGIC_WAND
}
