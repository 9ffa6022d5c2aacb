/*
 * Forwards each event unchanged to every registered listener in list order; an empty list drops
 * it.
 */
package app.analytics

import android.os.Bundle

class CompositeEventLogger : EventLogger {

    val listeners = mutableListOf<EventLogger.EventListener>()

    override fun logEvent(name: String, bundle: Bundle?) {
        for (listener in listeners) {
            listener.logEvent(name, bundle)
        }
    }
}
