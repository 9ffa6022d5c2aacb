/*
 * Holds daily level ids in an in-memory map keyed by date; saveLevel writes to it, getLastLevels
 * reads it, and deleteOldLevels passes the whole map to the ValueStore.
 */
package app.gameplay

import app.data.levels.DailyLevelRepository
import app.data.storage.ValueStore
import app.domain.models.DailyLevel
import org.joda.time.LocalDate
import org.joda.time.chrono.ISOChronology

@OptIn(ExperimentalStdlibApi::class)
class DailyLevelStore(val saver: ValueStore<Map<LocalDate, String?>?>) : DailyLevelRepository {
    val levels: MutableMap<LocalDate, String?> = mutableMapOf()

    override suspend fun saveLevel(level: DailyLevel) {
        // Saving the same date again replaces the earlier id.
        levels[level.date] = level.levelId
    }

    override fun deleteOldLevels() = saver.setValue(levels)

    /**
     * Walks back from today for count days and skips dates with no level, so fewer than count
     * may return.
     */
    override suspend fun getLastLevels(count: Int): List<DailyLevel> = buildList {
        // Starts from today in the default time zone; count 3 checks today and the two days
        // before.
        var currentDate = LocalDate(System.currentTimeMillis(), ISOChronology.getInstance())
        repeat(count) {
            val currentId = levels[currentDate]
            if (currentId != null) {
                val newLevel = DailyLevel(currentId, currentDate)
                add(newLevel)
            }
            currentDate = currentDate.minusDays(1)

        }
    }

}
