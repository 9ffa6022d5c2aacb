/*
 * Pairs an image's cache key with a way to open a fresh stream of its bytes.
 */
package imageloader.source

import java.io.InputStream

/**
 * Where an image's bytes come from. The key names the content for the memory cache, so it changes
 * when the content does.
 */
interface ImageSource {
    val key: String
    fun open(): InputStream
}
