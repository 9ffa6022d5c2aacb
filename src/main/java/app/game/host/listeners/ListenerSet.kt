/*
 * Backs both listener interfaces with one mutable set, so adding the same listener twice keeps one
 * entry.
 */
package app.game.host.listeners

abstract class ListenerSet<T> : ListenerRegistry<T>, ListenerSource<T> {

    override val listeners = mutableSetOf<T>()

    override fun add(listener: T) {
        listeners += listener
    }

    override fun remove(listener: T) {
        listeners -= listener
    }
}
