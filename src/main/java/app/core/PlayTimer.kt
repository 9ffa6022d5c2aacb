/*
 * Holds mutable timer state next to its time source: a started flag, an elapsed count and the last
 * reading.
 */
package app.core

class PlayTimer(val timeProvider: TimeProvider)
{

    var started = false
    var elapsed = 0L
    /**
     * Starts at -1, before any time that now() returns.
     */
    var lastTime = -1L

}
