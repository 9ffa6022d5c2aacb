/*
 * Declares an event logging call whose bundle defaults to null, plus a listener contract.
 */
package app.analytics

import android.os.Bundle

interface EventLogger {

    fun logEvent(name: String, bundle: Bundle? = null)

    interface EventListener {

        fun logEvent(name: String, bundle: Bundle?)
    }
}
