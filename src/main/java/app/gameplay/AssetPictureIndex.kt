/*
 * Returns names under the assets pictures folder as ids, or an empty list on null.
 */
package app.gameplay

import android.content.Context
import app.domain.core.IdListProvider

class AssetPictureIndex(private val context: Context) : IdListProvider {

    override fun getIds(): List<String> = (context.assets.list("pictures") ?: arrayOf()).toList()
}
