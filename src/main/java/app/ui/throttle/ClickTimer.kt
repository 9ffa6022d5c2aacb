package app.ui.throttle

/**
 * A generic timer interface for controlling the rate of events.
 * 
 * This interface abstracts the logic for determining if an action can proceed 
 * based on a time-based criterion (e.g., a minimum interval between actions).
 */
interface ClickTimer {
	/**
	 * Checks if an event is allowed to proceed based on the time criteria.
	 *
	 * @return `true` if the event can proceed (i.e., the required time interval has passed 
	 * or this is the first event), `false` otherwise.
	 */
	
	fun canProceed(): Boolean
	
	/**
	 * Marks the beginning of a successful event. 
	 * This method is typically called immediately after [canProceed] returns `true`.
	 */
	
	fun markProceeded()
}
