/*
 * Tells, per group id, whether now falls on a different calendar day from the last recorded time,
 * and records now whenever it answers true.
 */
package app.storage

import app.core.EmptyHolder
import app.core.TimeProvider
import app.data.storage.ValueStore
import java.util.Calendar

class DailyGate(
    val saver: ValueStore<Map<Int, Long>>,
    val timeProvider: TimeProvider
) {

    val lastShown = mutableMapOf<Int, Long>()

    val dayChecker = EmptyHolder()

    fun markIfNewDay(groupId: Int): Boolean {
        val savedTime = lastShown[groupId]
        val currentTime = timeProvider.now()

        return if(savedTime != null) {
            val savedCal = Calendar.getInstance().apply { timeInMillis = savedTime }
            val currentCal = Calendar.getInstance().apply { timeInMillis = currentTime }

            // Era, year and day of year together pin one day in the default time zone; 23:59 and
            // 00:01 the next day differ in DAY_OF_YEAR, so isSameDay is false.
            val isSameDay = (
                savedCal.get(Calendar.ERA) == currentCal.get(Calendar.ERA) &&
                savedCal.get(Calendar.YEAR) == currentCal.get(Calendar.YEAR) &&
                savedCal.get(Calendar.DAY_OF_YEAR) == currentCal.get(Calendar.DAY_OF_YEAR)
            )

            if(!isSameDay) {
                lastShown[groupId] = currentTime
            }

            !isSameDay
        } else {
            // A group with no recorded time always counts as a new day.
            lastShown[groupId] = currentTime
            true
        }
    }
}
