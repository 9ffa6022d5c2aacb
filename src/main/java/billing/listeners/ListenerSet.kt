/*
 * Base Listenable that keeps its listeners in a mutable set. Adding the same listener twice stores
 * it only once, and removing a listener that is absent does nothing.
 */
package billing.listeners

abstract class ListenerSet<T>: Listenable<T> {
    val listeners = mutableSetOf<T>()
    override fun addListener(listener: T) {
        listeners.add(listener)
    }
    override fun removeListener(listener: T) {
        listeners.remove(listener)
    }
}
