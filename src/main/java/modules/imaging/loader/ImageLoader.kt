/*
 * Holds one process-wide ImageLoader, built lazily by getInstance, whose memory cache and disk
 * cache under java.io.tmpdir/imaging every load shares.
 */
package modules.imaging.loader

import java.io.File

/**
 * Holds the caches that bitmap loads share.
 */
class ImageLoader private constructor() {

    val memoryCache = MemoryCache()

    val diskCache = DiskCache(File(System.getProperty("java.io.tmpdir"), "imaging"))

    companion object {
        private val shared by lazy { ImageLoader() }

        @JvmStatic
        fun getInstance(): ImageLoader = shared
    }
}
