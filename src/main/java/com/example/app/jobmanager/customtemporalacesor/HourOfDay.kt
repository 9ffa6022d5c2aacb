/*
 * Temporal adjuster that sets hour-of-day to the given value; with throws a DateTimeException for
 * values outside 0..23.
 */
package com.example.app.jobmanager.customtemporalacesor

import java.time.temporal.ChronoField
import java.time.temporal.Temporal
import java.time.temporal.TemporalAdjuster

class HourOfDay(val value: Long): TemporalAdjuster {
    override fun adjustInto(temporal: Temporal): Temporal = temporal.with(ChronoField.HOUR_OF_DAY, value);

    override fun toString(): String = "HourOfDay(value=$value)"
}
