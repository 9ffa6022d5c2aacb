/*
 * Turns a stream into a Bitmap. It is open so that a LoaderConfig can carry a subclass that
 * decodes differently.
 */
package modules.imaging.decoding.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.InputStream

/**
 * Decodes a stream with BitmapFactory; null when the bytes are no image.
 */
open class BitmapDecoder {

    open fun decode(input: InputStream): Bitmap? = BitmapFactory.decodeStream(input)
}
