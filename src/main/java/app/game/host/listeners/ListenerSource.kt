/*
 * Read side of a listener collection, exposing the current listeners as a set.
 */
package app.game.host.listeners

interface ListenerSource<T> {
    val listeners: Set<T>
}
