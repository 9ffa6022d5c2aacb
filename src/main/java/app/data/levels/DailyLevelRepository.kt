/*
 * Persists per-day level assignments, reads those of recent days and removes old ones.
 */
package app.data.levels

import app.domain.models.DailyLevel

interface DailyLevelRepository {
    suspend fun saveLevel(dailyLevel: DailyLevel)
    fun deleteOldLevels()

    suspend fun getLastLevels(inDays: Int): List<DailyLevel>
}
