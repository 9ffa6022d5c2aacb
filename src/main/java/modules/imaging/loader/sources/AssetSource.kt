/*
 * Reads a bundled asset by path; its key, "asset:" plus the path, lets the caches find the bitmap
 * again.
 */
package modules.imaging.loader.sources

import android.content.res.AssetManager
import java.io.InputStream

/**
 * An image bundled in the app's assets; the path doubles as its cache key.
 */
class AssetSource(private val assets: AssetManager, val path: String) {

    val key: String
        get() = "asset:$path"

    fun open(): InputStream = assets.open(path)
}
