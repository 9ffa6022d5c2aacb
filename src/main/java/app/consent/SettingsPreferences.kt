package app.consent

import android.content.Context

/**
 * Settings store that opens the "settings_preferences" shared preferences.
 */
class SettingsPreferences(private val context: Context) : SettingsStore {

    /**
     * The returned preferences object is not kept; this only opens the file.
     */
    init {
        context.getSharedPreferences(
            "settings_preferences",
            Context.MODE_PRIVATE
        )
    }

}
