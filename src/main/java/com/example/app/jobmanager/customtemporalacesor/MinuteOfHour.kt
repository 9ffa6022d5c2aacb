/*
 * Temporal adjuster that always sets minute-of-hour to zero, ignoring any value and leaving other
 * fields unchanged.
 */
package com.example.app.jobmanager.customtemporalacesor

import java.time.temporal.ChronoField
import java.time.temporal.Temporal
import java.time.temporal.TemporalAdjuster

class MinuteOfHour : TemporalAdjuster {
    override fun adjustInto(temporal: Temporal): Temporal = temporal.with(ChronoField.MINUTE_OF_HOUR, 0L);

    override fun toString(): String = "MinuteOfHour(value=0)"
}
