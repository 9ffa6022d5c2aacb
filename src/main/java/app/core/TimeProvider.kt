package app.core

import java.util.Date

/**
 * Supplies the current time in milliseconds.
 */
class TimeProvider {

    /**
     * Wall-clock time, so it can jump when the device clock changes.
     */
    fun now(): Long = Date().time
}
