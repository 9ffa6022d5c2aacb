/*
 * Repeats the elements of an Iterable endlessly, starting a fresh iterator whenever the current
 * one runs out; an empty source makes next throw NoSuchElementException.
 */
package app.core

import java.util.NoSuchElementException

class ChainedReadOnlyIterator<T>(private val source: Iterable<T>): Iterator<T> {

    private var current: Iterator<T> = source.iterator()

    override fun hasNext(): Boolean {
        return current.hasNext() || source.iterator().hasNext()
    }

    override fun next(): T {
        if (!current.hasNext()) current = source.iterator()
        if (!current.hasNext()) throw NoSuchElementException()
        return current.next()
    }
}
