/*
 * Copies every pixel into an array and replaces each with a grey of the same alpha. It returns a
 * new ARGB_8888 bitmap and leaves the input bitmap as it was.
 */
package app.image.transform

import android.graphics.Bitmap
import android.graphics.Color
import imageloader.transform.BitmapTransformation

/**
 * The preview of a picture not coloured yet: every pixel becomes the grey of its luminance, its
 * alpha kept.
 */
class GrayscaleTransformation : BitmapTransformation {

    override fun transform(bitmap: Bitmap): Bitmap {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        for (i in pixels.indices) {
            val pixel = pixels[i]
            // Weighted sum truncated to Int: pure red (255, 0, 0) gives 0.299 × 255 = 76.245, so
            // grey 76.
            val grey = (0.299 * Color.red(pixel) + 0.587 * Color.green(pixel) + 0.114 * Color.blue(pixel)).toInt()
            pixels[i] = Color.argb(Color.alpha(pixel), grey, grey, grey)
        }
        return Bitmap.createBitmap(pixels, bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
    }
}
