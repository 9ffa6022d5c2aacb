package app.consent

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import androidx.preference.PreferenceManager
import androidx.preference.PreferenceScreen
import org.xmlpull.v1.XmlPullParser

/*
 * The AndroidX Preference internals that SettingsPreferenceFragment's inlined
 * setPreferencesFromResource works on. They are private (or package-private) in the library, so
 * they are reached here by reflection under the library's own names.
 */

private fun <T> Class<T>.field(name: String) = getDeclaredField(name).apply { isAccessible = true }

val PreferenceFragmentCompat.mPreferenceManager: PreferenceManager
    get() = preferenceManager

var PreferenceFragmentCompat.mHavePrefs: Boolean
    get() = PreferenceFragmentCompat::class.java.field("mHavePrefs").getBoolean(this)
    set(value) = PreferenceFragmentCompat::class.java.field("mHavePrefs").setBoolean(this, value)

val PreferenceFragmentCompat.mInitDone: Boolean
    get() = PreferenceFragmentCompat::class.java.field("mInitDone").getBoolean(this)

val PreferenceFragmentCompat.mHandler: Handler
    get() = PreferenceFragmentCompat::class.java.field("mHandler").get(this) as Handler

var PreferenceManager.mNoCommit: Boolean
    get() = PreferenceManager::class.java.field("mNoCommit").getBoolean(this)
    set(value) = PreferenceManager::class.java.field("mNoCommit").setBoolean(this, value)

val PreferenceManager.mEditor: SharedPreferences.Editor?
    get() = PreferenceManager::class.java.field("mEditor").get(this) as SharedPreferences.Editor?

var PreferenceManager.mPreferenceScreen: PreferenceScreen?
    get() = preferenceScreen
    set(value) = PreferenceManager::class.java.field("mPreferenceScreen").set(this, value)

/** Attaches a freshly inflated screen to its manager, as the library does after inflating. */
fun PreferenceScreen.onAttachedToHierarchy(preferenceManager: PreferenceManager) {
    Preference::class.java.getDeclaredMethod("onAttachedToHierarchy", PreferenceManager::class.java)
        .apply { isAccessible = true }
        .invoke(this, preferenceManager)
}

/** The library's package-private PreferenceInflater, which builds preferences from XML. */
class PreferenceInflater(context: Context, preferenceManager: PreferenceManager) {
    private val type = Class.forName("androidx.preference.PreferenceInflater")
    private val inflater = type.getDeclaredConstructor(Context::class.java, PreferenceManager::class.java)
        .apply { isAccessible = true }
        .newInstance(context, preferenceManager)

    fun inflate(parser: XmlPullParser, root: PreferenceGroup?): Preference =
        type.getDeclaredMethod("inflate", XmlPullParser::class.java, PreferenceGroup::class.java)
            .apply { isAccessible = true }
            .invoke(inflater, parser, root) as Preference
}
