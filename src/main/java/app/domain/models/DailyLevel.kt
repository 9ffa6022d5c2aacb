/*
 * Pairs a level id with the calendar day it is assigned to.
 */
package app.domain.models

import org.joda.time.LocalDate

data class DailyLevel (
    val levelId: String,
    val date: LocalDate
)
