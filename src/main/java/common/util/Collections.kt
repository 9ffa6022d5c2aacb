/*
 * Small extension helpers for counting in maps and converting libGDX colours.
 */
package common.util

import com.badlogic.gdx.graphics.Color

/**
 * Adds one to the count kept for [key]; a missing key counts from 0.
 */
fun <K> MutableMap<K, Int>.increment(key: K) {
    // For example, {a=2} becomes {a=3} after increment(a), and increment(b) then adds b=1.
    this[key] = (this[key] ?: 0) + 1
}

/**
 * The colour as an Android colour int (ARGB).
 */
fun Color.toColorInt(): Int = Color.argb8888(this)
