/*
 * Implementations choose how bytes become a bitmap; ImageOptions defaults to DefaultBitmapDecoder.
 */
package imageloader.decode

import android.graphics.Bitmap
import imageloader.source.ImageSource

/**
 * Turns a source's bytes into a bitmap; null when the bytes are no image.
 */
interface BitmapDecoder {
    fun decode(source: ImageSource): Bitmap?
}
