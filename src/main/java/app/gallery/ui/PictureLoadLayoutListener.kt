/*
 * Acts once per attached instance. On the first layout change it removes itself, builds a Coil
 * request for the bundled picture named by pictureKey, targets the first view's ImageView and
 * enqueues the request on the shared loader. The load runs asynchronously, and this listener keeps
 * no handle to it.
 */
package app.gallery.ui

import android.content.Context
import android.view.View
import app.image.transform2.ScaleBitmapTransformation
import coil.Coil
import coil.request.ImageRequest
import coil.target.ImageViewTarget
import coil.transform.GrayscaleTransformation

// Loads the picture into the first view's image once it has been laid out.
class PictureLoadLayoutListener(
    private val fragment: UnlockPicturePromptDialogFragment
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Detach first so the image is requested once; every later layout pass would otherwise
        // enqueue another load.
        view.removeOnLayoutChangeListener(this)
        val imageView = fragment.firstViewBindings.imageView
        // The picture is read from the app's bundled assets, named by the fragment's picture key.
        val data: Any = "file:///android_asset/pictures/" + fragment.pictureKey
        val context: Context = imageView.context
        Coil.imageLoader(context).enqueue(ImageRequest.Builder(imageView.context).apply {
            data(data)
            target(ImageViewTarget(imageView))
            // Coil applies transformations in list order, so the bitmap is made grey before
            // ScaleBitmapTransformation runs.
            transformations(GrayscaleTransformation(), ScaleBitmapTransformation(false))
            // Fades the loaded image in over whatever the view showed before.
            crossfade(true)
        }.build())
    }
}
