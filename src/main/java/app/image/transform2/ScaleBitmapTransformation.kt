package app.image.transform2

import android.graphics.Bitmap
import b.c.a.s.j_2
import h.u.c
import h.u.g_2
import h.w.b_2

class ScaleBitmapTransformation(val filter: Boolean = true) : b_2 {

    val sourceBox = j_2()

    val targetBox = j_2()

    override suspend fun a(pool: h.k.a_2, bitmap: Bitmap, size: g_2): Bitmap {
        // Any size that is not a c makes this cast throw ClassCastException.
        val width = (size as c).p.toFloat()
        val height = size.q.toFloat()
        sourceBox.c(0f, 0f, width, height)

        targetBox.r = bitmap.width.toFloat()
        targetBox.s = bitmap.height.toFloat()

        // Fit the bitmap's dimensions into the requested size
        targetBox.a(sourceBox)

        // toInt truncates, so fractional fitted dimensions round down to whole pixels.
        return Bitmap.createScaledBitmap(
            bitmap,
            targetBox.r.toInt(),
            targetBox.s.toInt(),
            filter
        )
    }

    /**
     * The key includes filter, so filtered and unfiltered results stay distinct.
     */
    override fun b(): String {
        return javaClass.name + "-" + filter.toString()
    }
}
