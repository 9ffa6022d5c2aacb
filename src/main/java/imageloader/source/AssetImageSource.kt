/*
 * Names a bundled asset by path: the key is the path prefixed with "asset:", and open reads it
 * through the AssetManager.
 */
package imageloader.source

import android.content.res.AssetManager
import java.io.InputStream

/**
 * An image bundled in the app's assets, e.g. "pictures/cat.png".
 */
class AssetImageSource(private val assets: AssetManager, val path: String) : ImageSource {

    override val key: String
        get() = "asset:$path"

    override fun open(): InputStream = assets.open(path)
}
