package app.consent

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import androidx.preference.SwitchPreferenceCompat
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.soldalio.colorbynumber.R

class SettingsPreferenceFragment : PreferenceFragmentCompat() {

    companion object {
        private const val UNSET_CODE = 0
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // inflate the settings screen and install it (or the nested screen of rootKey) as the preference screen
        val mPreferenceManager =
            this.mPreferenceManager ?: throw RuntimeException("This should be called after super.onCreate.")
        val context = requireContext()
        // While mNoCommit is true, defaults written during inflation and attach collect in mEditor
        // instead of being committed one by one. They are applied once below.
        mPreferenceManager.mNoCommit = true
        val inflater = PreferenceInflater(context, mPreferenceManager)
        val xmlParser = context.resources.getXml(R.xml.preferences_settings)
        val root = try {
            inflater.inflate(xmlParser, null)
        } finally {
            // The parser is closed even when inflation throws.
            xmlParser.close()
        }
        var preference: PreferenceScreen = root as PreferenceScreen
        preference.onAttachedToHierarchy(mPreferenceManager)
        val editor = mPreferenceManager.mEditor
        editor?.apply()
        mPreferenceManager.mNoCommit = false
        val mFragment = this
        if (rootKey != null) {
            val preference1: Preference? = preference.findPreference(rootKey)
            // A missing key gives null, which also fails this check and throws.
            if (preference1 !is PreferenceScreen) {
                throw IllegalArgumentException(
                    "Preference object with key $rootKey" + " is not a PreferenceScreen"
                )
            }
            preference = preference1
        }
        val mPreferenceManager2 = mFragment.mPreferenceManager

        // Identity comparison: setting the same screen again neither detaches it nor posts another
        // bind.
        val changed: Boolean = preference !== mPreferenceManager2.mPreferenceScreen

        if (changed) {
            val oldScreen = mPreferenceManager2.mPreferenceScreen
            // The old screen is detached before it is replaced.
            oldScreen?.onDetached()
            mPreferenceManager2.mPreferenceScreen = preference
        }

        // a new screen was set: post binding of the preferences once the fragment is initialised
        if (changed && preference != null) {
            mFragment.mHavePrefs = true
            // At most one message 1 is queued at a time. Before mInitDone nothing is posted here,
            // but mHavePrefs stays set.
            if (mFragment.mInitDone && !mFragment.mHandler.hasMessages(1)) {
                mFragment.mHandler.obtainMessage(1).sendToTarget()
            }
        }
        val personalizedAdsPreference = mFragment.findPreference<Preference>("personalized_ads")
        if (personalizedAdsPreference is SwitchPreferenceCompat) {
            val consentInfo = ConsentInformation.getInstance(mFragment.requireContext())
            // Only PERSONALIZED shows as checked. Every other status, unknown included, shows the
            // switch off.
            val isPersonalized = consentInfo.consentStatus == ConsentStatus.PERSONALIZED
            personalizedAdsPreference.isChecked = isPersonalized
            // The listener receives the same consentInfo instance used to set the initial state.
            personalizedAdsPreference.onPreferenceChangeListener = ConsentPreferenceListener(consentInfo)
        }
    }
}
