/*
 * Implements CollectionsSource, built from an Android Context, with no body.
 */
package app.collections.source

import android.content.Context

class AssetCollectionsSource(context: Context) : CollectionsSource
