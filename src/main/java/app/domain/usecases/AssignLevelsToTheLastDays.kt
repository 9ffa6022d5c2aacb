package app.domain.usecases

import app.data.levels.DailyLevelRepository
import app.data.levels.LevelDrawMachine
import app.domain.models.DailyLevel
import org.joda.time.LocalDate
import org.joda.time.chrono.ISOChronology
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AssignLevelsToTheLastDays(
    val levelDrawMachine: LevelDrawMachine,
    val dailyLevelRepository: DailyLevelRepository
) {

    data class Parameter(
        val amount: Int
    )

    /**
     * Fills each of amount days, starting today, that has no saved level.
     */
    suspend fun execute(parameter: Parameter) = assigning.withLock {
        /**
         * Read once before the loop; levels saved inside it are not re-checked.
         */
        val levels = dailyLevelRepository.getLastLevels(parameter.amount)

        var today = LocalDate(System.currentTimeMillis(), ISOChronology.getInstance())

        for (i in 0 until parameter.amount) {
            val exist = levels.any { it.date == today }

            if(!exist) {
                val level = levelDrawMachine.drawLevelId()

                // A null draw leaves that day empty; the loop still advances.
                if (level != null) {
                    dailyLevelRepository.saveLevel(
                        DailyLevel(
                            levelId = level,
                            date = today
                        )
                    )
                }
            }

            // Step to the day before
            today = today.minusDays(1)
        }

        /**
         * Pruning runs after saving, so new levels are written first.
         */
        dailyLevelRepository.deleteOldLevels()
    }

    private companion object {
        /**
         * The splash and the daily job both assign at start-up; one at a time, so that each run
         * sees the days and pictures the other has set.
         */
        val assigning = Mutex()
    }
}
