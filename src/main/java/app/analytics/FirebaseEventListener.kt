/*
 * Passes each event name and bundle straight to the Firebase Analytics instance obtained from the
 * given context.
 */
package app.analytics

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseEventListener(
    context: Context
) : EventLogger.EventListener {

    val analytics = FirebaseAnalytics.getInstance(context)

    override fun logEvent(name: String, bundle: Bundle?) {
        analytics.logEvent(name, bundle)
    }
}
