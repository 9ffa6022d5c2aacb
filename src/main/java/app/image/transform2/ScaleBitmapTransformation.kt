/*
 * A Coil transformation that scales the bitmap to fit the requested pixel size. Every call
 * overwrites the two rectangles, which serve as scratch space. key() joins the class name and the
 * filter flag, so filtered and unfiltered results get separate cache keys.
 */
package app.image.transform2

import android.graphics.Bitmap
import coil.bitmap.BitmapPool
import coil.size.PixelSize
import coil.size.Size
import coil.transform.Transformation
import com.badlogic.gdx.math.Rectangle

class ScaleBitmapTransformation(val filter: Boolean = true) : Transformation {

    val sizeBox = Rectangle()

    val bitmapBox = Rectangle()

    override suspend fun transform(pool: BitmapPool, bitmap: Bitmap, size: Size): Bitmap {
        // Any size that is not a PixelSize makes this cast throw ClassCastException.
        val width = (size as PixelSize).width.toFloat()
        val height = size.height.toFloat()
        sizeBox.set(0f, 0f, width, height)

        bitmapBox.width = bitmap.width.toFloat()
        bitmapBox.height = bitmap.height.toFloat()

        // Fit the bitmap's dimensions into the requested size
        bitmapBox.fitInside(sizeBox)

        // fitInside keeps the bitmap's aspect ratio, so a 200x100 bitmap in a 50x50 size becomes
        // 50x25; toInt drops any fraction.
        return Bitmap.createScaledBitmap(
            bitmap,
            bitmapBox.width.toInt(),
            bitmapBox.height.toInt(),
            filter
        )
    }

    override fun key(): String {
        return javaClass.name + "-" + filter.toString()
    }
}
