/*
 * Reads an image file by path. The key reads lastModified and length afresh on every access, so a
 * rewritten file gets a new key.
 */
package imageloader.source

import java.io.File
import java.io.FileInputStream
import java.io.InputStream

/**
 * An image file on disk. Saved pictures are rewritten while they are coloured, so the key carries
 * the file's modification time and length.
 */
class FileImageSource(val path: String) : ImageSource {

    override val key: String
        get() = File(path).let { "file:$path:${it.lastModified()}:${it.length()}" }

    override fun open(): InputStream = FileInputStream(path)
}
