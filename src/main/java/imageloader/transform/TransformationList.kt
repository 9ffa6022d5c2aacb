/*
 * Runs several transformations as one: fold passes each step's output to the next, and an empty
 * list returns the input bitmap unchanged.
 */
package imageloader.transform

import android.graphics.Bitmap

/**
 * Applies its transformations in list order, each to the previous one's result.
 */
class TransformationList(private val transformations: List<BitmapTransformation>) : BitmapTransformation {

    override fun transform(bitmap: Bitmap): Bitmap =
        transformations.fold(bitmap) { current, transformation -> transformation.transform(current) }
}
