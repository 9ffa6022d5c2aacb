/*
 * Holds a Context, a Gson and a nullable cache of path strings.
 */
package app.picture.repo

import android.content.Context
import com.google.gson.Gson

class PictureDetailsSource(val context: Context, val gson: Gson) {
    var cachedPaths: Array<String>? = null
}
