/*
 * Maps a preference switch's change onto the ad consent status of the ConsentInformation passed in
 * at construction.
 */
package app.consent;

import androidx.preference.Preference;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

public final class ConsentPreferenceListener
    implements Preference.OnPreferenceChangeListener {

    public final ConsentInformation consentInformation;

    public ConsentPreferenceListener(final ConsentInformation information) {
        consentInformation = information;
    }

    /** The switch's new state becomes the consent status; the switch then stores it too. */
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Only a Boolean TRUE gives PERSONALIZED. False, null or any non-Boolean value gives
        // NON_PERSONALIZED.
        consentInformation.setConsentStatus(
            Boolean.TRUE.equals(newValue) ? ConsentStatus.PERSONALIZED : ConsentStatus.NON_PERSONALIZED);
        return true;
    }
}
