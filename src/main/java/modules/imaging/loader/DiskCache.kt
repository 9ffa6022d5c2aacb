/*
 * Stores bitmaps as lossless PNG files under one directory and reads them back with BitmapFactory;
 * get returns null when no file exists for the key.
 */
package modules.imaging.loader

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

/**
 * Decoded bitmaps as PNG files in the temporary directory, which Android points at the app's
 * cache directory, named by the key's hash.
 */
class DiskCache(private val directory: File) {

    private fun file(key: String) = File(directory, Integer.toHexString(key.hashCode()) + ".png")

    operator fun get(key: String): Bitmap? = file(key).takeIf { it.isFile }?.let { BitmapFactory.decodeFile(it.path) }

    operator fun set(key: String, bitmap: Bitmap) {
        // Creates the directory on the first write, because outputStream throws when the parent
        // directory is missing.
        directory.mkdirs()
        file(key).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
