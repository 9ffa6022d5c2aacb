/*
 * Loads one AssetSource bitmap through the memory cache, then the disk cache, then the decoder,
 * and reports the outcome to the listener; execute blocks the calling thread.
 */
package modules.imaging.loader.load

import android.graphics.Bitmap
import modules.imaging.loader.DiskCache
import modules.imaging.loader.MemoryCache
import modules.imaging.loader.listeners.BitmapLoadListener
import modules.imaging.loader.sources.AssetSource

/**
 * One load of a source, run on the calling thread by execute: from the memory cache, else the
 * disk cache, else decoded with the config's decoder and put in both. A null cache is skipped.
 * A bitmap handed in as preloaded is delivered as it is.
 */
class BitmapLoadTask(
    private val source: AssetSource,
    private val config: LoaderConfig,
    private val memoryCache: MemoryCache?,
    private val preloaded: Bitmap?,
    private val diskCache: DiskCache?,
    private val listener: BitmapLoadListener
) {

    fun execute() {
        try {
            // A preloaded bitmap skips load entirely. A null from load, for bytes that are not an
            // image, still goes to onBitmapLoaded rather than to onError.
            listener.onBitmapLoaded(preloaded ?: load())
        } catch (e: Exception) {
            listener.onError(e)
        }
        // This call sits outside the try, so onComplete follows both success and failure. An
        // exception thrown by onBitmapLoaded itself is caught and reported through onError first.
        listener.onComplete()
    }

    private fun load(): Bitmap? {
        val key = source.key
        memoryCache?.get(key)?.let { return it }
        val bitmap = diskCache?.get(key)
            ?: source.open().use { config.decoder.decode(it) }?.also { diskCache?.set(key, it) }
            ?: return null
        memoryCache?.set(key, bitmap)
        return bitmap
    }
}
