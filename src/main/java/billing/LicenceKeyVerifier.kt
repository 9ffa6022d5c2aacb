/*
 * isValid is the only entry point. It reads the key from the lazy holder, rejects empty inputs,
 * then decodes the key and checks the signature. Failures in loading, decoding or verifying come
 * back as false rather than as exceptions.
 */
package billing

import android.util.Base64
import android.util.Log
import com.android.billingclient.api.Purchase
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * Accepts a purchase only when its signature verifies (SHA1withRSA) over its original JSON with
 * the licence key, the app's Base64 X.509 public key. Without a key there is nothing to verify
 * against, so every purchase is refused. The holder is lazy: it is made at the first
 * verification, not with the billing layer.
 */
class LicenceKeyVerifier(private val licenceHolder: Lazy<LicenceHolder>) : PurchaseVerifier {

    override fun isValid(purchase: Purchase): Boolean {
        // LinkageError is an Error, not an Exception, so the catch further down would not see it.
        // Reading value here also runs the holder's initializer on first use.
        val key = try {
            licenceHolder.value.licenceKey
        } catch (e: LinkageError) {
            // NativeKeyProvider's library "keys" is not there.
            Log.w(TAG, "no licence key: $e")
            return false
        }
        if (key.isEmpty() || purchase.signature.isEmpty()) return false
        return try {
            val publicKey = KeyFactory.getInstance("RSA")
                .generatePublic(X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)))
            // getInstance returns a new Signature on each call, so concurrent isValid calls share
            // no verifier state.
            Signature.getInstance("SHA1withRSA").run {
                initVerify(publicKey)
                update(purchase.originalJson.toByteArray())
                // Malformed Base64 throws IllegalArgumentException, and an unusable key spec
                // throws InvalidKeySpecException; the catch turns both into false.
                verify(Base64.decode(purchase.signature, Base64.DEFAULT))
            }
        } catch (e: Exception) {
            Log.w(TAG, "purchase signature not verified: $e")
            false
        }
    }

    companion object {
        private const val TAG = "LicenceKeyVerifier"
    }
}
