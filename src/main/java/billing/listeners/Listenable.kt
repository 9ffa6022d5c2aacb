/*
 * Generic contract for adding and removing listeners of type T.
 */
package billing.listeners

interface Listenable<T> {
        fun addListener(listener: T)
        fun removeListener(listener: T)
    }
