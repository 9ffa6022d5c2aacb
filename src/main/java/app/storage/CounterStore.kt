/*
 * Keeps integer counters under a slot and then a string key, with slot -1 as the default and
 * numeric ids turned into strings; changes stay in memory until save.
 */
package app.storage

import app.data.storage.ValueStore

class CounterStore(
	val saver: ValueStore<Map<Int, MutableMap<String, Int>>>
) {
	val counts = mutableMapOf<Int, MutableMap<String, Int>>()

	fun getCount(id: Int, slot: Int = -1): Int {
		return getCountForKey(id.toString(), slot)
	}

	fun getCountForKey(key: String, slot: Int = -1): Int {
		return counts.getOrPut(slot) { mutableMapOf() }.getOrPut(key) {
			0
		}
	}

	fun increment(id: Int, slot: Int = -1):Int {
		return incrementForKey(id.toString(), slot)
	}

	fun incrementForKey(key: String, slot: Int = -1): Int {
		val count = getCountForKey(key, slot)
		// getValue cannot fail here because getCountForKey has just created the slot's map.
		counts.getValue(slot)[key] = count + 1
		return count + 1
	}

	fun save() {
		saver.setValue(counts)
	}
}
