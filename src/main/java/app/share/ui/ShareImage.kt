/*
 * Activity extension that shares the image file at path. REGISTER hands this activity and the path
 * to the ImageShareHelper resolved from Koin.
 */
package app.share.ui

import android.app.Activity
import app.core.ImageShareHelper
import org.koin.android.ext.android.get

/**
 * How an image reaches the app the user shares it with. REGISTER grants it as a content URI of
 * the app's FileProvider, so the file itself stays private.
 */
enum class ShareMode {
    REGISTER
}

/**
 * Offers the image file at [path] to other apps through the system chooser.
 */
fun Activity.shareImage(path: String, mode: ShareMode) {
    when (mode) {
        ShareMode.REGISTER -> get<ImageShareHelper>().share(this, path)
    }
}
