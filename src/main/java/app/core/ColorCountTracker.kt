/*
 * Holds counts keyed by colour id, and reads an absent id as zero.
 */
package app.core

import app.data.storage.ValueStore

class ColorCountTracker(
    val saver: ValueStore<MutableMap<Int, Int>>
) {

    val counts = mutableMapOf<Int, Int>()

    fun getCount(colorId: Int): Int = counts[colorId] ?: 0
}
