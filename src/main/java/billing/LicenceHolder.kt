/*
 * Exposes a read-only licence key string to its users.
 */
package billing

interface LicenceHolder {
    val licenceKey: String
    }
