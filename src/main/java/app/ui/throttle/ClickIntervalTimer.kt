package app.ui.throttle

import android.os.SystemClock

/** A timer that enforces a minimum interval between successful proceed events. */
class ClickIntervalTimer(
    /** The minimum interval in milliseconds required between successive successful events. */
    val intervalMillis: Long
) : ClickTimer {

	/**
	 * The realtime timestamp of the last time [markProceeded] was called.
	 * A value of -1 indicates that no event has been marked yet.
	 */
	var lastClickTime: Long = -1
	
	override fun canProceed(): Boolean {
		val now = SystemClock.elapsedRealtime()
		// -1 means nothing was marked yet, so the first check passes. elapsedRealtime is
		// monotonic, so changes to the wall clock don't affect the gap.
		return lastClickTime == -1L || now - lastClickTime >= intervalMillis
	}
	
	override fun markProceeded() {
		lastClickTime = SystemClock.elapsedRealtime()
	}
}
