/*
 * Immutable description of one job to schedule, keyed by class name, with an initial delay,
 * periodic flag, trigger adjuster, interval and truncation unit.
 */
package com.example.app.jobmanager

import com.example.app.jobmanager.customtemporalacesor.SecondOfMinute
import java.time.Duration
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjuster

/**
 * Defaults give a one-shot job, zero delay, second zero, minutes truncation.
 */
data class JobRequest(
    val className: String,
    val initialDelay: Duration = Duration.ZERO,
    val periodic: Boolean = false,
    val triggerAt: TemporalAdjuster = SecondOfMinute(0),
    val interval: Duration = Duration.ZERO,
    val truncatedUnit: ChronoUnit = ChronoUnit.MINUTES,
)
