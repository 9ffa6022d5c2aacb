/*
 * Picks a random picture id for a new daily level, skipping ids used in the last 56 days and any
 * id containing test; returns null when none remain.
 */
package app.gameplay

import app.data.levels.DailyLevelRepository
import app.data.levels.LevelDrawMachine
import app.domain.core.IdListProvider

class LevelDrawer(
    private val dailyLevelRepository: DailyLevelRepository,
    private val availablePictureIndex: IdListProvider,
) : LevelDrawMachine {
    override suspend fun drawLevelId(): String? {
        val lastLevels = dailyLevelRepository.getLastLevels(56)
        val lastIds = lastLevels.map { it.levelId }
        val levels = availablePictureIndex.getIds().filterNot { it.contains("test") }

        // List minus drops every occurrence of each recent id.
        val unplayedLevels = (levels - lastIds)

        return unplayedLevels.randomOrNull()
    }
}
