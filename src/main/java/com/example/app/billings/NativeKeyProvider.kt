/*
 * Exposes a licence key implemented natively in the "keys" library, loaded when the class
 * initialises.
 */
package com.example.app.billings

import billing.LicenceHolder

class NativeKeyProvider: LicenceHolder {

    companion object {
        init {
            System.loadLibrary("keys")
        }
    }

    override val licenceKey: String
        external get
}
