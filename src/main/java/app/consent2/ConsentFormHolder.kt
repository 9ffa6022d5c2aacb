/*
 * A shared mutable slot; ConsentFormCallback reads it and clears it on close.
 */
package app.consent2

import com.google.ads.consent.ConsentForm

/** Lets the form's callback, built before the form, reach the form. */
class ConsentFormHolder {
    var form: ConsentForm? = null
}
