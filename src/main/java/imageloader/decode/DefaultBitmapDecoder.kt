/*
 * use closes the stream that open returns, even when decoding throws, so every decode releases its
 * source.
 */
package imageloader.decode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import imageloader.source.ImageSource

/**
 * Decodes with BitmapFactory at full size into an ARGB_8888 bitmap.
 */
object DefaultBitmapDecoder : BitmapDecoder {

    override fun decode(source: ImageSource): Bitmap? = source.open().use {
        BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply {
            inPreferredConfig = Bitmap.Config.ARGB_8888
        })
    }
}
