/*
 * Holds a single value of type T that is set and read synchronously.
 */
package app.data.storage

interface ValueStore<T : Any?> {
    fun setValue(value: T)
    fun getValue(): T
}
