package app.event

import g.t.h0

class EventObserver<T>(val handler: (T) -> Unit) : h0<Event<T>> {

    override fun d(event: Event<T>?) {
        if (event != null) {
            // Only the first delivery yields content. Null content is marked handled but never
            // passed to handler.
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
