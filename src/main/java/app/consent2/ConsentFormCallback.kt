/*
 * Reaches the form through the holder, because the form is built with this callback. If
 * holder.form is null when the form loads, onLoaded is not called, and closing the form clears it.
 */
package app.consent2

import com.google.ads.consent.ConsentFormListener
import com.google.ads.consent.ConsentStatus

/**
 * Hands the form to [onLoaded] once it has loaded; when the player has chosen (the form stores
 * the choice), the holder lets the form go.
 */
class ConsentFormCallback(
    private val holder: ConsentFormHolder,
    private val onLoaded: (com.google.ads.consent.ConsentForm) -> Unit
) : ConsentFormListener() {

    override fun onConsentFormLoaded() {
        holder.form?.let(onLoaded)
    }

    override fun onConsentFormClosed(consentStatus: ConsentStatus, userPrefersAdFree: Boolean) {
        holder.form = null
    }
}
