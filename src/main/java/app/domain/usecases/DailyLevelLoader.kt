/*
 * Holds a daily level repository and a parameter type carrying an amount, but defines no
 * operation.
 */
package app.domain.usecases

import app.data.levels.DailyLevelRepository

class DailyLevelLoader(
    val dailyLevelRepository: DailyLevelRepository
) {
    data class Parameter(val amount: Int)
}
