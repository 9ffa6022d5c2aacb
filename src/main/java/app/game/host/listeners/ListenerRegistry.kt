/*
 * Write side of a listener collection: listeners are added or removed.
 */
package app.game.host.listeners

interface ListenerRegistry<T> {
    fun add(listener: T)

    fun remove(listener: T)
}
