/*
 * Temporal adjuster that sets second-of-minute to the given value; JobRequest defaults to
 * SecondOfMinute(0), and values outside 0..59 throw.
 */
package com.example.app.jobmanager.customtemporalacesor

import java.time.temporal.ChronoField
import java.time.temporal.Temporal
import java.time.temporal.TemporalAdjuster

class SecondOfMinute(val value: Long) : TemporalAdjuster {
    override fun adjustInto(temporal: Temporal): Temporal = temporal.with(ChronoField.SECOND_OF_MINUTE, value);

    override fun toString(): String = "SecondOfMinute(value=$value)"
}
