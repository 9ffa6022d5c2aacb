/*
 * Writes each event to the debug log under a fixed tag; a null bundle prints as "null".
 */
package app.analytics

import android.os.Bundle
import android.util.Log

class LogcatEventListener : EventLogger.EventListener {

    override fun logEvent(name: String, bundle: Bundle?) {
        Log.d(TAG, "Event: $name ==> ${bundle?.toString()}")
    }

    private companion object {
        private const val TAG = "AnalyticsCenter"
    }
}
