package app.event

/** Holds [content] that is meant to be handled only once; [handled] records whether it was. */
open class Event<out T>(val content: T) {

    /**
     * Flipped to true on first delivery, so later deliveries skip content.
     */
    var handled = false
}
