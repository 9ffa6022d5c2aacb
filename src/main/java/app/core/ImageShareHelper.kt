/*
 * Shares an image file through the system chooser. It turns the path into a FileProvider content
 * URI for the given authority.
 */
package app.core

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

class ImageShareHelper(private val authority: String) {

    fun share(activity: Activity, path: String) {
        val file = File(path)
        // Throws IllegalArgumentException if the file lies outside the paths configured for this
        // authority.
        val uri = FileProvider.getUriForFile(activity, authority, file)
        val intent = Intent(Intent.ACTION_SEND).apply {
            // Without this grant, the receiving app could not open the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra(Intent.EXTRA_STREAM, uri)
            setDataAndType(uri, "image/*")
        }
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
