/*
 * Supplies device id strings through one method whose list result may itself be null.
 */
package app.consent2

/** The devices on which Mobile Ads serves test ads. */
interface TestDeviceIdsProvider {

    fun getTestDeviceIds(): List<String>?
}
