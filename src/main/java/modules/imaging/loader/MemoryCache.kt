/*
 * Wraps an LruCache that evicts the least recently used bitmaps once their total size, counted in
 * KB, passes an eighth of the maximum heap; for example, a 256 MB heap allows 32768 KB.
 */
package modules.imaging.loader

import android.graphics.Bitmap
import android.util.LruCache

/**
 * Decoded bitmaps by key, up to 1/8 of the heap.
 */
class MemoryCache {

    private val cache = object : LruCache<String, Bitmap>((Runtime.getRuntime().maxMemory() / 8 / 1024).toInt()) {
        override fun sizeOf(key: String, value: Bitmap) = value.byteCount / 1024
    }

    operator fun get(key: String): Bitmap? = cache.get(key)

    operator fun set(key: String, bitmap: Bitmap) {
        cache.put(key, bitmap)
    }
}
