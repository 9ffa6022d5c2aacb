package app.data.storage

/**
 * The stored value, read as a property: `saver.value` is `saver.getValue()`.
 */
val <T> ValueStore<T>.value: T
    get() = getValue()
