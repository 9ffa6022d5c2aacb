/*
 * Inflates the settings preference screen and links its personalized-ads switch to the ad consent
 * status. The switch shows the current status, and later changes go to ConsentPreferenceListener.
 */
package app.consent

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.soldalio.colorbynumber.R

class SettingsPreferenceFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // inflate the settings screen and install it (or the nested screen of rootKey) as the preference screen
        setPreferencesFromResource(R.xml.preferences_settings, rootKey)
        val personalizedAdsPreference = findPreference<Preference>("personalized_ads")
        // If the key is missing, findPreference returns null and this check fails, so nothing is
        // wired. The same happens if the preference is not a switch.
        if (personalizedAdsPreference is SwitchPreferenceCompat) {
            val consentInfo = ConsentInformation.getInstance(requireContext())
            // Any status other than PERSONALIZED leaves the switch unchecked.
            val isPersonalized = consentInfo.consentStatus == ConsentStatus.PERSONALIZED
            personalizedAdsPreference.isChecked = isPersonalized
            personalizedAdsPreference.onPreferenceChangeListener = ConsentPreferenceListener(consentInfo)
        }
    }
}
