package app.storage

import android.content.Context

class PreferenceStore(
	ctx: Context
) {
	/**
	 * This file name matches the platform's default shared preferences file.
	 */
	val preferences = ctx.getSharedPreferences("${ctx.packageName}_preferences", Context.MODE_PRIVATE)
}
