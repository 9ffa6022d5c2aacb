/*
 * Logs consent info updates under one tag, success at debug level and failure at error level; the
 * status itself is not stored or acted on here.
 */
package app.consent2

import android.util.Log
import com.google.ads.consent.ConsentInfoUpdateListener
import com.google.ads.consent.ConsentStatus

/** Logs the answer to a consent info update. */
class ConsentStatusListener : ConsentInfoUpdateListener {

    override fun onConsentInfoUpdated(consentStatus: ConsentStatus) {
        Log.d("ConsentStatusListener", "onConsentInfoUpdated: $consentStatus")
    }

    override fun onFailedToUpdateConsentInfo(reason: String) {
        Log.e("ConsentStatusListener", "onFailedToUpdateConsentInfo: $reason")
    }
}
