/*
 * Passes each Event's content to the handler at most once, marking it handled first; null events
 * and null content are skipped.
 */
package app.event

import androidx.lifecycle.Observer

class EventObserver<T>(val handler: (T) -> Unit) : Observer<Event<T>?> {

    override fun onChanged(event: Event<T>?) {
        if (event != null) {
            val value: T? = if (event.handled) {
                null
            } else {
                event.handled = true
                event.content
            }
            if (value != null) handler.invoke(value)
        }
    }
}
