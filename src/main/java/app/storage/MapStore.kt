package app.storage

import app.data.storage.ValueStore

/**
 * Both maps start empty, and this class never loads or saves them.
 */
class MapStore(val saver: ValueStore<Map<Int, Long>>) {
    val firstTimes = mutableMapOf<Int, Long>()
    val lastTimes = mutableMapOf<Int, Long>()
}
