package app.domain.core

/**
 * Per-level queries take a level number; play times are in milliseconds.
 */
interface LevelProgress {
    fun getLevelStars(level: Int): Int
    val lastPlayedMillis: Long
    val totalPlayMillis: Long
    fun getLevelTitle(level: Int): String
}
