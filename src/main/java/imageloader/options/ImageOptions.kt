/*
 * Options cannot change once built. The private constructor leaves Builder as the only way to make
 * them, and build copies the builder's current fields. Later changes to a builder therefore never
 * reach options already made.
 */
package imageloader.options

import android.graphics.Bitmap
import imageloader.decode.BitmapDecoder
import imageloader.decode.DefaultBitmapDecoder
import imageloader.transform.BitmapTransformation

/**
 * How one load runs: the bitmap shown until it ends (placeholder), the decoder, the
 * transformation applied after decoding, whether decoded bitmaps are kept in memory, and whether
 * the result fades in over what the view showed.
 *
 * The sources are local files and assets, which are their own disk copy: useDiskCache is kept
 * with the options but adds no second copy on disk.
 */
class ImageOptions private constructor(
    val placeholder: Bitmap?,
    val decoder: BitmapDecoder,
    val transformation: BitmapTransformation?,
    val useMemoryCache: Boolean,
    val useDiskCache: Boolean,
    val fadeIn: Boolean
) {

    class Builder {
        var placeholder: Bitmap? = null
        var decoder: BitmapDecoder = DefaultBitmapDecoder
        var transformation: BitmapTransformation? = null
        /**
         * Memory caching and fade-in stay off unless set. A bare Builder().build() therefore
         * decodes anew on every load and swaps the image at once.
         */
        var useMemoryCache = false
        var useDiskCache = false
        var fadeIn = false

        fun build() = ImageOptions(placeholder, decoder, transformation, useMemoryCache, useDiskCache, fadeIn)
    }
}
