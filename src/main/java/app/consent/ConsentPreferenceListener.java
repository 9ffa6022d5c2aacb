package app.consent;

import androidx.preference.Preference;

import com.google.ads.consent.ConsentInformation;

public final class ConsentPreferenceListener
    implements Preference.d {

    /**
     * Set once at construction; the listener always works with the ConsentInformation it was
     * given.
     */
    public final ConsentInformation consentInformation;

    public ConsentPreferenceListener(final ConsentInformation information) {
        consentInformation = information;
    }
}
