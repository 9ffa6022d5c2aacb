/*
 * Opens the app's private shared preferences file named after its package.
 */
package app.storage

import android.content.Context

class PreferenceStore(
	context: Context
) {
	val preferences = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
}
