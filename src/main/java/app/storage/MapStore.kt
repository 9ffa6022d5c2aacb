/*
 * Holds two in-memory Int-to-Long maps beside a saver of that map type.
 */
package app.storage

import app.data.storage.ValueStore

class MapStore(val saver: ValueStore<Map<Int, Long>>) {
    val durations = mutableMapOf<Int, Long>()
    val startTimes = mutableMapOf<Int, Long>()
}
