/*
 * A single step from one bitmap to another; as a fun interface it can be written as a lambda.
 */
package imageloader.transform

import android.graphics.Bitmap

/**
 * One step applied to a decoded bitmap before it is shown. The bitmap may be one the memory
 * cache holds, so a step that changes pixels draws into a new bitmap and returns that.
 */
fun interface BitmapTransformation {
    fun transform(bitmap: Bitmap): Bitmap
}
