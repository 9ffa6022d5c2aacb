package app.di

import org.joda.time.LocalDate

/**
 * The saved daily levels: a picture name for each day, as DailyLevelStore holds them.
 */
typealias DailyLevels = Map<LocalDate, String?>?
