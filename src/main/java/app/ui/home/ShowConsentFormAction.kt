/*
 * Shows whatever ConsentForm it is given by calling show() on it, as a function object.
 */
package app.ui.home

import com.google.ads.consent.ConsentForm

/**
 * A single shared instance, usable wherever a (ConsentForm) -> Unit callback is expected.
 */
object ShowConsentFormAction : (ConsentForm) -> Unit {
    override fun invoke(form: ConsentForm) {
        form.show()
    }
}
