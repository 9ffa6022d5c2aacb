package app.domain.models

import r.b.a.j_2

/**
 * Data class equality compares both id and date.
 */
data class DailyLevel (
    val levelId: String,
    val date: j_2
)
